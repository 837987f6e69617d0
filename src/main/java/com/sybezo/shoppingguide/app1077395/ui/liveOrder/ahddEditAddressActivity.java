/*
 * Creates a new delivery address or edits an existing one. initView fills the form from an address
 * bean passed in the intent, or starts from an empty bean, and sets up three tag choices. Tapping
 * the area row opens an area picker. Its result, under request code 100, replaces addressInfo and
 * the area text. Saving checks four fields and sends everything to saveAddress; on success it
 * posts an event, shows a toast and closes the screen. addressInfo supplies the region ids and
 * names for the request, tag holds the chosen label, and addressId holds the id being edited,
 * which is empty for a new address.
 */
package com.sybezo.shoppingguide.app1077395.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.ahddBaseActivity;
import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.eventbus.ahddEventBusBean;
import com.commonlib.manager.ahddEventBusManager;
import com.commonlib.util.ahddBase64Utils;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNetManager;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.commonlib.widget.ahddTitleBar;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;
import com.sybezo.shoppingguide.app1077395.widget.ahddItemButtonLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建或修改收货地址
 */
public class ahddEditAddressActivity extends ahddBaseActivity {

    /**
     * Extra key for the serializable address bean; when it is absent the screen treats the address
     * as new.
     */
    public static final String ADDRESS_INFO = "address_info";

    @BindView(R.id.mytitlebar)
    public ahddTitleBar titleBar;
    @BindView(R.id.et_address_name)
    public ahddItemButtonLayout et_address_name;
    @BindView(R.id.et_address_phone)
    public ahddItemButtonLayout et_address_phone;
    @BindView(R.id.et_address_area)
    public ahddItemButtonLayout et_address_area;
    @BindView(R.id.et_address_info)
    public EditText et_address_info;
    @BindView(R.id.set_address_default)
    public Switch set_address_default;
    @BindView(R.id.flowLayout_address_tag)
    public TagFlowLayout flowLayout;

    public List<String> tagList;
    public TagAdapter<String> tagAdapter;
    public ahddAddressListEntity.AddressInfoBean addressInfo;
    /**
     * Label text of the chosen tag; it is null or empty when no tag is chosen, and the save
     * request sends null as an empty string.
     */
    public String tag;
    /**
     * Stays empty for a new address; it is kept apart from addressInfo, so replacing the bean with
     * the picker's result does not lose the id being edited.
     */
    public String addressId = "";

    @Override
    public int getLayoutId() {
        return R.layout.ahddactivity_edit_address;
    }

    @Override
    public void initView() {
        setStatusBarStyle(STATUS_BAR_LIGHT);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("新建收货地址");
        titleBar.setFinishActivity(this);
        Intent intent = getIntent();
        addressInfo = (ahddAddressListEntity.AddressInfoBean) intent.getSerializableExtra(ADDRESS_INFO);
        if (null != addressInfo) {
            titleBar.setTitle("编辑收货地址");
            // nullToEmpty makes a missing value show as a blank field rather than as the text
            // null.
            addressId = ahddStringUtils.nullToEmpty(addressInfo.getId());
            et_address_name.setContentText(ahddStringUtils.nullToEmpty(addressInfo.getConsigner()));
            et_address_phone.setContentText(ahddStringUtils.nullToEmpty(addressInfo.getMobile()));
            // The area line joins province, city, district and town with no separator, so a
            // missing part simply drops out of the text.
            et_address_area.setContentText(ahddStringUtils.nullToEmpty(addressInfo.getProvince()) + ahddStringUtils.nullToEmpty(addressInfo.getCity())
                    + ahddStringUtils.nullToEmpty(addressInfo.getDistrict()) + ahddStringUtils.nullToEmpty(addressInfo.getTown()));
            et_address_info.setText(ahddStringUtils.nullToEmpty(addressInfo.getAddress()));
            int isDefault = addressInfo.getIs_default();
            // Only an is_default value of 1 turns the switch on; any other value leaves it off.
            set_address_default.setChecked(isDefault == 1);
            // The saved tag is read before initTags runs, so initTags can preselect it.
            tag = addressInfo.getTag();
        } else {
            // A new address starts with an empty bean, so the area picker and submit both have a
            // bean to read from.
            addressInfo = new ahddAddressListEntity.AddressInfoBean();
        }
        initTags();
        initSteps();
    }

    @Override
    public void initData() {

    }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; resultCode is not checked, so any returned intent that
        // carries the address extra is used.
        if (requestCode == 100) {
            if (null != data) {
                // The whole bean is replaced by the picker's result, so submit sends the newly
                // chosen region ids and names.
                addressInfo = (ahddAddressListEntity.AddressInfoBean) data.getSerializableExtra("INTENT_ADDRESS_ENTITY");
                if (null != addressInfo) {
                    String area = ahddStringUtils.nullToEmpty(addressInfo.getProvince()) +
                            ahddStringUtils.nullToEmpty(addressInfo.getCity()) +
                            ahddStringUtils.nullToEmpty(addressInfo.getDistrict()) +
                            ahddStringUtils.nullToEmpty(addressInfo.getTown());
                    et_address_area.setContentText(area);
                }
            }
        }
    }

    public final void initStep1() {

    }

    public final void initStep2() {

    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    public final void initStep6() {

    }

    public final void initStep7() {

    }

    public final void initStep8() {

    }

    public final void initTags() {
        // The three fixed labels; a saved tag is shown as selected only when it matches one of
        // these texts exactly.
        tagList = new ArrayList<>();
        tagList.add("家");
        tagList.add("公司");
        tagList.add("学校");
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated without attaching to the parent, because the adapter returns the view
                // and TagFlowLayout adds it itself.
                RelativeLayout view =
                        (RelativeLayout) getLayoutInflater().inflate(R.layout.ahddflowlayout_address_tag, flowLayout, false);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                View bgView = view.findViewById(R.id.fl_item_bg);
                tv.setTextColor(getResources().getColor(R.color.text_red));
                bgView.setBackgroundResource(R.drawable.ahddround_shape_address_tag_bg_selected);
                // Selecting a label stores its text in tag, and unSelected sets tag back to an
                // empty string, so tag follows the most recent selection change.
                tag = tagList.get(position);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                View bgView = view.findViewById(R.id.fl_item_bg);
                tv.setTextColor(getResources().getColor(R.color.text_black));
                bgView.setBackgroundResource(R.drawable.ahddround_shape_address_tag_bg);
                tag = "";
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // Preselects the saved tag. If the saved tag is not one of the three labels, nothing is
        // highlighted, but tag keeps its value and is sent unchanged unless the user picks another
        // label.
        if (!TextUtils.isEmpty(tag)) {
            int p = tagList.indexOf(tag);
            if (p != -1) {
                tagAdapter.setSelectedList(p);
            }
        }
    }

    @OnClick({
            R.id.et_address_area,
            R.id.save_address
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the binding class routes clicks on the area row and
        // the save button here.
        switch (view.getId()) {
            case R.id.et_address_area:
                // Passes the current addressInfo to the picker; the chosen area comes back through
                // onActivityResult.
                ahddPageManager.openAddressAreaSelect(mContext, addressInfo);
                break;
            case R.id.save_address:
                submit();
                break;
            default:
                break;
        }
    }

    public final void submit() {
        String name = et_address_name.getContentStr();
        String phone = et_address_phone.getContentStr();
        String address = et_address_area.getContentStr();
        // Only the detail text is trimmed here, so a detail made of spaces alone counts as empty.
        String detail = et_address_info.getText().toString().trim();
        // This local shadows the field and turns a null tag into an empty string for the request.
        String tag = ahddStringUtils.nullToEmpty(this.tag);

        // Fields are checked in order: name, phone, area, detail. The first empty one shows a
        // toast and stops submit, so no request is sent.
        if (TextUtils.isEmpty(name)) {
            ahddToastUtils.showToast(mContext, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ahddToastUtils.showToast(mContext, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ahddToastUtils.showToast(mContext, "地区不能为空");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ahddToastUtils.showToast(mContext, "详细地址不能为空");
            return;
        }
        // The switch state is sent as 1 for a default address and 0 otherwise.
        int isDefault = set_address_default.isChecked() ? 1 : 0;
        // The phone number is Base64-encoded before sending. An empty addressId marks a new
        // address, and the two empty-string arguments are always sent empty.
        ahddNetManager.getInstance().getApi(ahddNetApi.class)
                .saveAddress(ahddStringUtils.nullToEmpty(addressId), name, ahddBase64Utils.encode(phone),
                        addressInfo.getProvince_id(), addressInfo.getProvince(),
                        addressInfo.getCity_id(), addressInfo.getCity(),
                        addressInfo.getDistrict_id(), addressInfo.getDistrict(),
                        addressInfo.getTown_id(), addressInfo.getTown(),
                        detail, "", "", isDefault, tag)
                .enqueue(new ahddNewSimpleHttpCallback<ahddBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Shows the server's message text to the user.
                        ahddToastUtils.showToast(ahddEditAddressActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(ahddBaseEntity entity) {
                        super.success(entity);
                        // Posts the address_edit_success event for any subscribers before showing
                        // the toast and closing the screen.
                        ahddEventBusManager.getInstance().post(new ahddEventBusBean("address_edit_success"));
                        ahddToastUtils.showToast(ahddEditAddressActivity.this.mContext, "保存成功");
                        ahddEditAddressActivity.this.finish();
                    }
                });
    }
}
