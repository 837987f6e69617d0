/*
 * Static order and cart actions for the live-order screens, each built as the same chain:
 * optionally ask for confirmation through ahddDialogManager, show the progress dialog, enqueue one
 * ahddNetApi call, then in the callback hide the dialog and toast either the server message or a
 * fixed success text. Cancel, delete, confirm-receipt and pay each pick one of two endpoints by
 * the inherited isAfterSale(afterSale) check. Callers learn of completion only through the
 * optional OnSuccessListener or OnOrderSuccessListener. Those listeners run only on success paths,
 * and errors end at the toast. showLoading and toggleLoading behave identically and act only on
 * ahddBaseActivity contexts.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.commonlib.ahddBaseActivity;
import com.commonlib.base.ahddBaseAbActivity;
import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddPayManager;
import com.commonlib.util.ahddBaseShoppingCartUtils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.ahddAppConstants;
import com.sybezo.shoppingguide.app1077395.entity.comm.ahddMiniProgramEntity;
import com.sybezo.shoppingguide.app1077395.entity.customShop.ahddOrderPayStatusParam;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAliOrderInfoEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.google.gson.Gson;

/**
 * @desc : 购物车工具
 */
public class ahddShoppingCartUtils extends ahddBaseShoppingCartUtils {

    /**
     * 加入购物车
     *
     * @param context     上下文实例
     * @param goodsId     商品ID
     * @param goodsTitle  商品标题
     * @param goodsImg    商品图片
     * @param goodsCount  商品数量
     * @param goodsPlat   商品所属平台
     * @param selectSpecs 所选规格
     */
    public static void addToCart(Context context, int goodsId, String goodsTitle, String goodsImg, int goodsCount, int goodsPlat, String selectSpecs) {
        // The dialog is shown before the request so that toggleLoading(false) in either callback
        // closes it; for a context that is not an ahddBaseActivity, both calls do nothing.
        showLoading(context, true);
        // A null selectSpecs is sent as an empty string. The API takes specs and platform before
        // the count, so the argument order differs from this method's parameters.
        ahddNetManager.getInstance().getApi(ahddNetApi.class).addCart(goodsId, goodsTitle, goodsImg, ahddStringUtils.nullToEmpty(selectSpecs), goodsPlat, goodsCount)
                .enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                    @Override
                    public void error(int state, String msg) {
                        super.error(state, msg);
                        // The dialog is hidden on error as well as on success so it does not stay
                        // open after a failed request; the toast shows the msg passed to error.
                        toggleLoading(context, false);
                        ahddToastUtils.showToast(context, msg);
                    }

                    @Override
                    public void success(ahddBaseEntity entity) {
                        super.success(entity);
                        toggleLoading(context, false);
                        ahddToastUtils.showToast(context, "已加入购物车");
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param context    上下文实例
     * @param orderSN    订单编号
     * @param afterSale  售后状态
     * @param successCB 成功回调
     */
    public static void cancelOrder(Context context, String orderSN, int afterSale, OnSuccessListener successCB) {
        // Nothing is sent until the user confirms; the empty first argument gives the dialog no
        // title.
        ahddDialogManager.getInstance(context).showConfirmDialog("", "确定要取消订单吗？",
                "取消", "确认", new ahddDialogManager.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // 显示加载
                        toggleLoading(context, true);
                        // 取消订单
                        if (isAfterSale(afterSale)) {
                            // When isAfterSale(afterSale) holds, the order goes to
                            // cancelPaidOrder, otherwise to cancelUnpaidOrder below; the two
                            // callbacks are otherwise identical.
                            ahddNetManager.getInstance().getApi(ahddNetApi.class).cancelPaidOrder(orderSN).enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                                @Override
                                public void error(int state, String msg) {
                                    super.error(state, msg);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, msg);
                                }

                                @Override
                                public void success(ahddBaseEntity entity) {
                                    super.success(entity);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, "订单已取消");
                                    // successCB is optional and runs only after a successful
                                    // response, never on error, so a caller that needs to refresh
                                    // after a failure must do so elsewhere.
                                    if (successCB != null) successCB.onSuccess();
                                }
                            });
                        } else {
                            ahddNetManager.getInstance().getApi(ahddNetApi.class).cancelUnpaidOrder(orderSN).enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                                @Override
                                public void error(int state, String msg) {
                                    super.error(state, msg);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, msg);
                                }

                                @Override
                                public void success(ahddBaseEntity entity) {
                                    super.success(entity);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, "订单已取消");
                                    if (successCB != null) successCB.onSuccess();
                                }
                            });
                        }
                    }

                    // Declining the dialog sends no request and leaves successCB uncalled.
                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * 删除订单
     *
     * @param context    上下文实例
     * @param orderId    订单ID
     * @param afterSale  售后状态
     * @param successCB 成功回调
     */
    public static void deleteOrder(Context context, String orderId, int afterSale, OnSuccessListener successCB) {
        // Follows the same confirm-then-request flow as cancelOrder, but the request is keyed by
        // orderId rather than by an order number.
        ahddDialogManager.getInstance(context).showConfirmDialog("", "确定要删除订单吗？",
                "取消", "确认", new ahddDialogManager.OnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // 显示加载
                        toggleLoading(context, true);
                        // 删除订单
                        if (isAfterSale(afterSale)) {
                            // isAfterSale(afterSale) selects deletePaidOrder; any other afterSale
                            // value falls through to deleteUnpaidOrder.
                            ahddNetManager.getInstance().getApi(ahddNetApi.class).deletePaidOrder(orderId).enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                                @Override
                                public void error(int state, String msg) {
                                    super.error(state, msg);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, msg);
                                }

                                @Override
                                public void success(ahddBaseEntity entity) {
                                    super.success(entity);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, "订单已删除");
                                    if (successCB != null) successCB.onSuccess();
                                }
                            });
                        } else {
                            ahddNetManager.getInstance().getApi(ahddNetApi.class).deleteUnpaidOrder(orderId).enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                                @Override
                                public void error(int state, String msg) {
                                    super.error(state, msg);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, msg);
                                }

                                @Override
                                public void success(ahddBaseEntity entity) {
                                    super.success(entity);
                                    toggleLoading(context, false);
                                    ahddToastUtils.showToast(context, "订单已删除");
                                    if (successCB != null) successCB.onSuccess();
                                }
                            });
                        }
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * 确认收货
     *
     * @param context   上下文实例
     * @param orderSN   订单号
     * @param afterSale 售后状态
     * @param successCB 成功回调
     */
    public static void confirmReceipt(Context context, String orderSN, int afterSale, OnSuccessListener successCB) {
        // Both texts start empty, so the non-after-sale dialog has no title and shows only the
        // short question.
        String propMsg = "", fixMsg = "";
        // The flag is computed once so the same value picks both the wording and, inside
        // onPositiveClick, the endpoint. It must stay assigned only once, because the anonymous
        // listener reads it and Java allows that only for effectively final locals.
        boolean isAfterSale = ahddBaseShoppingCartUtils.isAfterSale(afterSale);
        if (isAfterSale) {
            // After-sale orders get a title plus a warning to inspect the goods before confirming
            // receipt.
            fixMsg = "确认收到货了吗？";
            propMsg = "为了保证您的售后权益，请收到商品检查无误后再确认收货";
        } else {
            propMsg = "确定要确认收货吗？";
        }
        // fixMsg fills the title slot and propMsg the message slot, the same order as the other
        // confirm dialogs, where the title is empty.
        ahddDialogManager.getInstance(context)
                .showConfirmDialog(fixMsg, propMsg, "取消", "确认",
                        new ahddDialogManager.OnClickListener() {
                            @Override
                            public void onPositiveClick() {
                                // 加载
                                toggleLoading(context, true);
                                // The captured flag chooses confirmReceiptAfterSale; otherwise
                                // confirmReceiptNormal is called.
                                if (isAfterSale) {
                                    ahddNetManager.getInstance().getApi(ahddNetApi.class).confirmReceiptAfterSale(orderSN).enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                                        @Override
                                        public void error(int state, String msg) {
                                            super.error(state, msg);
                                            toggleLoading(context, false);
                                            ahddToastUtils.showToast(context, msg);
                                        }

                                        @Override
                                        public void success(ahddBaseEntity entity) {
                                            super.success(entity);
                                            toggleLoading(context, false);
                                            ahddToastUtils.showToast(context, "已确认收货");
                                            if (successCB != null) successCB.onSuccess();
                                        }
                                    });
                                } else {
                                    ahddNetManager.getInstance().getApi(ahddNetApi.class).confirmReceiptNormal(orderSN).enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(context) {
                                        @Override
                                        public void error(int state, String msg) {
                                            super.error(state, msg);
                                            toggleLoading(context, false);
                                            ahddToastUtils.showToast(context, msg);
                                        }

                                        @Override
                                        public void success(ahddBaseEntity entity) {
                                            super.success(entity);
                                            toggleLoading(context, false);
                                            ahddToastUtils.showToast(context, "已确认收货");
                                            if (successCB != null) successCB.onSuccess();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
    }

    /**
     * 订单支付
     *
     * @param context     上下文
     * @param payType     支付类型
     * @param orderSN     订单编号
     * @param afterSale   售后状态
     * @param successCB 支付回调
     */
    public static void payOrder(Context context, int payType, String orderSN, int afterSale, OnOrderSuccessListener successCB) {
        // 显示加载
        showLoading(context, true);
        // The after-sale branch gets payment info from createAliOrder and may be redirected by
        // jump_type. The other branch uses createOrder and handles only payType 2 and 5. Both send
        // 0 as the third argument.
        if (ahddBaseShoppingCartUtils.isAfterSale(afterSale)) {
            ahddNetManager.getInstance().getApi(ahddNetApi.class).createAliOrder(orderSN, payType, 0)
                    .enqueue(new ahddNewSimpleHttpCallback<ahddAliOrderInfoEntity>(context) {
                        @Override
                        public void error(int state, String msg) {
                            super.error(state, msg);
                            toggleLoading(context, false);
                            ahddToastUtils.showToast(context, msg);
                        }

                        @Override
                        public void success(ahddAliOrderInfoEntity orderInfoEntity) {
                            super.success(orderInfoEntity);
                            // The dialog is hidden before any redirect or payment call, so the
                            // early returns below leave no dialog open.
                            toggleLoading(context, false);
                            // 判断跳转类型
                            if (TextUtils.equals(orderInfoEntity.getJump_type(), "1")) {
                                // 小程序
                                if (orderInfoEntity.getJump_param() == null) return;
                                // This point is reached only when jump_param is present. jump_type
                                // "1" is checked before payType, so it takes precedence whatever
                                // payType was requested. Any exception while building or opening
                                // the mini program is only printed, and the user sees nothing.
                                try {
                                    ahddMiniProgramEntity data = new ahddMiniProgramEntity();
                                    data.setUserName(orderInfoEntity.getJump_param().getXcx_origin_id());
                                    data.setPath(orderInfoEntity.getJump_param().getXcx_path());
                                    data.setMiniprogram_type(orderInfoEntity.getJump_param().getMiniProgramType());
                                    // isPayJumped and the caller's onPayStatus, which receives
                                    // jump_param's order number and the jump type, are both set
                                    // before openMiniProgram runs.
                                    ahddAppConstants.isPayJumped = true;
                                    if (successCB != null)
                                        successCB.onPayStatus(new ahddOrderPayStatusParam(orderInfoEntity.getJump_param().getOrder_sn(), orderInfoEntity.getJump_type()));
                                    // The mini program entity is handed over as a Gson JSON
                                    // string, not as an object.
                                    ahddPageManager.openMiniProgram(context, new Gson().toJson(data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (TextUtils.equals(orderInfoEntity.getJump_type(), "2")) {
                                // jump_type "2" opens jump_param's url through ACTION_VIEW. A null
                                // jump_param returns without a message, after the dialog is
                                // already hidden.
                                if (orderInfoEntity.getJump_param() == null) return;
                                ahddAppConstants.isPayJumped = true;
                                // onPayStatus fires before the launch is attempted, so it still
                                // runs when the url is bad and the toast below appears.
                                if (successCB != null)
                                    successCB.onPayStatus(new ahddOrderPayStatusParam(orderInfoEntity.getJump_param().getOrder_sn(), orderInfoEntity.getJump_type()));
                                // A null url becomes an empty string here. Parse or startActivity
                                // failures, such as no app able to open the url, are caught and
                                // shown as 参数有误.
                                String url = ahddStringUtils.nullToEmpty(orderInfoEntity.getJump_param().getUrl());
                                try {
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    ahddToastUtils.showToast(context, "参数有误");
                                }
                            } else if (payType == 2) {
                                // payType 2 passes getPayStr to payWithString. onSuccess is called
                                // from onResult without reading status or msg, so it fires for
                                // whatever result the pay manager reports.
                                String payData = orderInfoEntity.getPayStr();
                                ahddPayManager.payWithString(context, payData, new ahddPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        if (successCB != null) successCB.onSuccess();
                                    }
                                });
                            } else if (payType == 1) {
                                // payType 1 uses the object form from getPayObj; only the
                                // after-sale branch handles this payType.
                                ahddPayManager.payWithObject(context, orderInfoEntity.getPayObj(), new ahddPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        if (successCB != null) successCB.onSuccess();
                                    }
                                });
                            } else if (payType == 5) {
                                // payType 5 sets isPayJumped, then opens the pay page with
                                // getPayStr and an empty second argument; neither successCB method
                                // is called in this case.
                                ahddAppConstants.isPayJumped = true;
                                String emptyString = orderInfoEntity.getPayStr();
                                ahddPageManager.openPayPage(context, emptyString, "");
                            }
                        }
                    });
        } else {
            // On this path jump_type is not checked. payType 1, or any value other than 2 and 5,
            // ends after the dialog is hidden, with no callback.
            ahddNetManager.getInstance().getApi(ahddNetApi.class).createOrder(orderSN, payType, 0)
                    .enqueue(new ahddNewSimpleHttpCallback<ahddAliOrderInfoEntity>(context) {
                        @Override
                        public void error(int state, String msg) {
                            super.error(state, msg);
                            toggleLoading(context, false);
                            ahddToastUtils.showToast(context, msg);
                        }

                        @Override
                        public void success(ahddAliOrderInfoEntity orderInfoEntity) {
                            super.success(orderInfoEntity);
                            toggleLoading(context, false);
                            String payStr = orderInfoEntity.getPayStr();
                            if (payType == 2) {
                                ahddPayManager.payWithString(context, payStr, new ahddPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        if (successCB != null) successCB.onSuccess();
                                    }
                                });
                            } else if (payType == 5) {
                                // Unlike the after-sale branch, this payType 5 case leaves
                                // isPayJumped unchanged.
                                String emptyString = orderInfoEntity.getPayStr();
                                ahddPageManager.openPayPage(context, emptyString, "");
                            }
                        }
                    });

        }
    }

    /**
     * 显示或者隐藏加载
     *
     * @param context 上下文实例
     * @param show    状态
     */
    public static void showLoading(Context context, boolean show) {
        // 检查实例合法性
        if (context == null) return;
        // 指定类型处理
        if (context instanceof ahddBaseActivity) {
            // Contexts that are not ahddBaseActivity, such as an application context, are skipped
            // silently. The reference is held as ahddBaseAbActivity, which must be a supertype of
            // ahddBaseActivity for this assignment to compile.
            ahddBaseAbActivity activity = (ahddBaseActivity) context;
            if (show) {
                activity.showProgressDialog();
            } else {
                // Dismissing through the same activity that showed the dialog pairs each show with
                // its hide.
                activity.dismissProgressDialog();
            }
        }
    }

    /**
     * Delegates to showLoading with the same arguments; the methods above use both names for
     * showing and for hiding.
     */
    public static void toggleLoading(Context context, boolean show) {
        showLoading(context, show);
    }

    /**
     * 成功的回调接口
     */
    public interface OnSuccessListener {
        /**
         * Called by cancelOrder, deleteOrder and confirmReceipt only after a successful response.
         */
        void onSuccess();
    }

    /**
     * Used by payOrder: onPayStatus reports an order number and jump type before the app hands off
     * to a mini program or url, and onSuccess follows a pay manager result.
     */
    public interface OnOrderSuccessListener {
        void onSuccess();

        void onPayStatus(ahddOrderPayStatusParam orderParam);
    }
}
