/*
 * Callback for a click on an order goods item; it passes no item data.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils;

public interface ahddOnOrderGoodsItemClickListener {

    void onGoodsItemClick();

}
