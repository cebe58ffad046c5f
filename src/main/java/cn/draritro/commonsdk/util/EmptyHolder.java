/*
 * Declares a package-private class with no members and no state.
 */
package cn.draritro.commonsdk.util;

class EmptyHolder {
}
