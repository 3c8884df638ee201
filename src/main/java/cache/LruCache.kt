package cache

typealias LruCache = android.util.LruCache<Any, Any>
