// Stand-in for Flutter's MethodChannel, which no registry here serves. Calls from the Dart side
// are delivered to the handler; what invokeMethod sends to the Dart side is kept in toDart.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

public class MethodChannel {
  public final String name;
  public MethodCallHandler handler;
  public final List<MethodCall> toDart = new ArrayList<>();

  public MethodChannel(String name) {
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    this.handler = handler;
  }

  public void invokeMethod(String method, Object arguments) {
    toDart.add(new MethodCall(method, arguments));
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }
}
