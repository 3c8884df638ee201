/*
 * Exposes three integer view tag identifiers as public static fields of one class.
 */
package androidx.fragment;

public final class R$id {
  
  public static int special_effects_controller_view_tag = 2131230904;
  
  public static int visible_removing_fragment_view_tag = 2131230955;
  
  public static int fragment_container_view_tag = 2131230830;
}
