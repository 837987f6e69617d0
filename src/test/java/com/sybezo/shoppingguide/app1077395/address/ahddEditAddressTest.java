/*
 * Robolectric tests of the address editor as the list opens it: creating an address, editing one,
 * picking an area through the picker screen, and the checks made on save. openEditor clicks "新建"
 * or a row's edit button, then builds the activity that was started. pickArea taps the picker's
 * rows by name and passes the picker's result back to the editor by hand. After a save, the tests
 * wait for the editor to finish and then read the list page to see that it reloaded.
 */
package com.sybezo.shoppingguide.app1077395.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybezo.shoppingguide.app1077395.AppTestSupport;
import com.sybezo.shoppingguide.app1077395.ahddBackendTestBase;
import com.sybezo.shoppingguide.app1077395.R;
import com.sybezo.shoppingguide.app1077395.entity.liveOrder.ahddAddressListEntity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddAddressListActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddEditAddressActivity;
import com.sybezo.shoppingguide.app1077395.ui.liveOrder.ahddSelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ahddEditAddressTest extends ahddBackendTestBase {
    /** The list's row of the address with this id, once the list has loaded. */
    private static int positionOf(ahddAddressListActivity list, String id) {
        // Waits until loading ends and at least one row exists, then looks the id up in the
        // adapter's data, because row order does not follow id order.
        AppTestSupport.waitUntil(() -> list.pageLoading.getVisibility() == View.GONE && list.adapter.getItemCount() > 0);
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (list.adapter.getDataList().get(i).getId().equals(id)) {
                return i;
            }
        }
        throw new AssertionError("no address " + id);
    }

    /** The editor as the list opens it: "编辑" on the address with this id, or "新建" (id null). */
    private static ahddEditAddressActivity openEditor(ahddAddressListActivity list, String id) {
        if (id == null) {
            list.findViewById(R.id.goto_new_address).performClick();
        } else {
            ahddAddressListTest.row(list.recycler_view, positionOf(list, id)).findViewById(R.id.address_goto_edit).performClick();
        }
        // Idling the main looper lets the click's work run before the started intent is read and
        // built.
        ShadowLooper.idleMainLooper();
        return AppTestSupport.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the area picker from the editor, taps the names in turn and hands the result back. */
    private static void pickArea(ahddEditAddressActivity editor, String... names) {
        // Each getNextStartedActivityForResult call removes one recorded start, so looping until
        // null clears the queue and the next read returns the picker's start.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // Drops the starts made before (the list's opening of the editor).
        }
        editor.et_address_area.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The editor starts the area picker with request code 100, and the result is handed back
        // below with the same intent.
        assertEquals(100, request.requestCode);
        ahddSelectAddressActivity picker = AppTestSupport.open(request.intent);
        for (String name : names) {
            // For each name, waits until the picker's current level has loaded a row with that
            // name, or until the picker has already finished.
            AppTestSupport.waitUntil(() -> picker.isFinishing() || picker.adapter.getData().stream().anyMatch(a -> a.getName().equals(name)));
            int position = 0;
            // A plain scan for the row with that name. The wait above makes sure the row is there
            // before the scan starts.
            while (!picker.adapter.getData().get(position).getName().equals(name)) {
                position++;
            }
            ahddAddressListTest.row(picker.findViewById(R.id.recyclerView), position).performClick();
        }
        AppTestSupport.waitUntil(picker::isFinishing);
        // Hands the picker's result code and data to the editor's onActivityResult, as returning
        // from the picker would.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void save(ahddEditAddressActivity editor) {
        ShadowLooper.idleMainLooper();
        // Idling before the click lets any earlier click finish its work before the save click.
        editor.findViewById(R.id.save_address).performClick();
        // ButterKnife's click debouncing is switched on again by the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static String area(ahddEditAddressActivity editor) {
        return editor.et_address_area.getContentStr();
    }

    @Test
    public void newAddressIsSavedAndTheListReloads() {
        ahddAddressListTest.signIn("1001");
        ahddAddressListActivity list = ahddAddressListTest.openByRoute();
        positionOf(list, "2");
        int before = list.adapter.getItemCount();
        ahddEditAddressActivity editor = openEditor(list, null);
        // A new address starts with an empty area.
        assertEquals("", area(editor));
        editor.et_address_name.setContentText("赵六");
        editor.et_address_phone.setContentText("13700137000");
        pickArea(editor, "广东省", "深圳市", "南山区", "沙河街道");
        // Picking four levels, down to the town, fills the area with all four names joined in
        // order.
        assertEquals("广东省深圳市南山区沙河街道", area(editor));
        editor.et_address_info.setText("华侨城3号");
        // Taps the third tag chip. The list shows it as "学校" after the save.
        editor.flowLayout.getChildAt(2).performClick();
        editor.set_address_default.setChecked(true);
        save(editor);
        AppTestSupport.waitUntil(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The list heard "address_edit_success": the new default address comes first.
        ahddAddressListTest.waitForRows(list, before + 1);
        View first = ahddAddressListTest.row(list.recycler_view, 0);
        assertEquals("赵六", ahddAddressListTest.text(first, R.id.address_name));
        assertEquals("13700137000", ahddAddressListTest.text(first, R.id.address_phone));
        assertEquals("广东省深圳市南山区沙河街道华侨城3号", ahddAddressListTest.text(first, R.id.address_info));
        assertEquals("学校", ahddAddressListTest.text(first, R.id.address_tag));
        // The old default, now in row 1, loses its default mark, so only the new address is shown
        // as default.
        assertEquals(View.GONE, ahddAddressListTest.row(list.recycler_view, 1).findViewById(R.id.address_is_default).getVisibility());
    }

    @Test
    public void editShowsTheAddressAndAnUnselectedTagIsNotSaved() {
        ahddAddressListTest.signIn("1001");
        ahddAddressListActivity list = ahddAddressListTest.openByRoute();
        ahddEditAddressActivity editor = openEditor(list, "1");
        assertEquals("编辑收货地址", ((TextView) editor.titleBar.findViewById(R.id.f2_title_bar_title)).getText().toString());
        assertEquals("王小明", editor.et_address_name.getContentStr());
        assertEquals("13800138000", editor.et_address_phone.getContentStr());
        assertEquals("广东省深圳市南山区粤海街道", area(editor));
        assertEquals("科技园路1号", editor.et_address_info.getText().toString());
        assertFalse(editor.set_address_default.isChecked());
        TextView company = editor.flowLayout.getChildAt(1).findViewById(R.id.fl_item_tv);
        // The address's current tag chip shows in text_red. Tapping it turns it back to
        // text_black, and saving then leaves the row's tag hidden.
        assertEquals(editor.getResources().getColor(R.color.text_red), company.getCurrentTextColor());

        editor.flowLayout.getChildAt(1).performClick();
        assertEquals(editor.getResources().getColor(R.color.text_black), company.getCurrentTextColor());
        editor.et_address_info.setText("科技园路9号");
        save(editor);
        AppTestSupport.waitUntil(editor::isFinishing);
        // Waits on the saved text, not on the count, because an edit leaves the number of rows
        // unchanged.
        AppTestSupport.waitUntil(() -> list.adapter.getDataList().get(positionOf(list, "1")).getAddress().equals("科技园路9号"));
        View row = ahddAddressListTest.row(list.recycler_view, positionOf(list, "1"));
        assertEquals(View.GONE, row.findViewById(R.id.address_tag).getVisibility());
    }

    @Test
    public void areaPickerStopsWhereAnAreaHasNoSmallerOnes() {
        ahddAddressListTest.signIn("1001");
        ahddAddressListActivity list = ahddAddressListTest.openByRoute();
        ahddEditAddressActivity editor = openEditor(list, "1");
        pickArea(editor, "广东省", "深圳市", "福田区");
        // The town of the address before is cleared with the new district.
        assertEquals("广东省深圳市福田区", area(editor));
        // addressInfo keeps the edited address's id "1" and takes the picked district's id. The
        // town id becomes "" because the picker stopped at the district.
        ahddAddressListEntity.AddressInfoBean picked = editor.addressInfo;
        assertEquals("440304", picked.getDistrict_id());
        assertEquals("", picked.getTown_id());
        assertEquals("1", picked.getId());
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() {
        ahddAddressListTest.signIn("1001");
        // Opened directly with no extra, the editor starts in new-address mode.
        ahddEditAddressActivity editor = AppTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ahddEditAddressActivity.class));
        String[] toasts = {"姓名不能为空", "手机号不能为空", "地区不能为空", "详细地址不能为空"};
        Runnable[] fills = {
                () -> editor.et_address_name.setContentText("赵六"),
                () -> editor.et_address_phone.setContentText("13700137000"),
                () -> editor.et_address_area.setContentText("广东省"),
                () -> editor.et_address_info.setText("  "),
        };
        // Each save shows the toast for the first empty field, checked in the order name, phone,
        // area, detail. The matching field is then filled, so the next save fails on the next
        // check.
        for (int i = 0; i < toasts.length; i++) {
            save(editor);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        // The detail was filled with spaces only, and the save still shows "详细地址不能为空", so a blank
        // detail counts as empty.
        save(editor);
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void theServerRefusesAWrongPhoneAndTheEditorStays() {
        ahddAddressListTest.signIn("1001");
        ahddAddressListActivity list = ahddAddressListTest.openByRoute();
        ahddEditAddressActivity editor = openEditor(list, "1");
        // "1380013" passes the editor's own empty-field checks. The server's refusal is shown as a
        // toast, and the editor stays open with what was typed.
        editor.et_address_phone.setContentText("1380013");
        save(editor);
        AppTestSupport.waitUntil(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        assertTrue(editor.et_address_phone.getContentStr().length() > 0);
    }
}
