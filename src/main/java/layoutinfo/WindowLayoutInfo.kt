/*
 * Declares an empty layout-info type that carries no state.
 */
package layoutinfo

class WindowLayoutInfo
