/*
 * Declares an empty final class with no members.
 */
package com.sybezo.shoppingguide.app1077395.ui.mine;

public final class MineHolder {
}
