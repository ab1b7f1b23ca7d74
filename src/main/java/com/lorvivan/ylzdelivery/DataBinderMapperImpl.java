/*
 * Resolves a layout resource id and an inflated root view to the binding class for one of twenty
 * layouts, and answers the tag, layout-id and variable-name lookups the data binding library asks
 * of a mapper. A static SparseIntArray turns each R.layout id into a small local id from 1 to 20,
 * and getDataBinder switches on that id. The root view's tag, of the form "layout/<name>_0", must
 * then match before the binding is built. InnerLayoutIdLookup holds the reverse map from tag
 * string to R.layout id for getLayoutId, and InnerBrLookup maps binding-variable ids to names.
 * Layouts not listed here yield null or 0.
 */
package com.lorvivan.ylzdelivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzdelivery.databinding.ActivityAboutUsBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityAddAddressBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityAddReceiveAddress1BindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityBusinessBillBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityCoinBusiness2BindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityCoinConfirmDhBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityCoinDetailBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityComplaintInfoBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityConfirmPayBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityCustomerBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityCustomerDetailsBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityGoodsDetailBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityInviteHasMoneyBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityLogin2BindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityPaySettingBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivitySplashBindingImpl;
import com.lorvivan.ylzdelivery.databinding.ActivityTixianBindingImpl;
import com.lorvivan.ylzdelivery.databinding.CoinChooseAddressBindingImpl;
import com.lorvivan.ylzdelivery.databinding.FragmentMyDhBindingImpl;
import com.lorvivan.ylzdelivery.databinding.VieWentiBuchognBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRECEIVEADDRESS1 = 3;

  private static final int LAYOUT_ACTIVITYBUSINESSBILL = 4;

  private static final int LAYOUT_ACTIVITYCOINBUSINESS2 = 5;

  private static final int LAYOUT_ACTIVITYCOINCONFIRMDH = 6;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOMPLAINTINFO = 8;

  private static final int LAYOUT_ACTIVITYCONFIRMPAY = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYINVITEHASMONEY = 13;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 14;

  private static final int LAYOUT_ACTIVITYPAYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTIXIAN = 17;

  private static final int LAYOUT_COINCHOOSEADDRESS = 18;

  private static final int LAYOUT_FRAGMENTMYDH = 19;

  /**
   * Highest local id, equal to the table capacity of 20 below. Adding a layout needs a new
   * constant, a lookup entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWENTIBUCHOGN = 20;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. Its initial capacity of 20
   * matches the entry count, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Filled once when the class loads. Each R.layout key must be distinct, since a second put
    // with the same key overwrites the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receive_address_1, LAYOUT_ACTIVITYADDRECEIVEADDRESS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_bill, LAYOUT_ACTIVITYBUSINESSBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_business2, LAYOUT_ACTIVITYCOINBUSINESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_confirm_dh, LAYOUT_ACTIVITYCOINCONFIRMDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_info, LAYOUT_ACTIVITYCOMPLAINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_pay, LAYOUT_ACTIVITYCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_details, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_has_money, LAYOUT_ACTIVITYINVITEHASMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_setting, LAYOUT_ACTIVITYPAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, LAYOUT_ACTIVITYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_choose_address, LAYOUT_COINCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dh, LAYOUT_FRAGMENTMYDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vie_wenti_buchogn, LAYOUT_VIEWENTIBUCHOGN);
  }

  /**
   * component is passed unchanged to the binding constructor, and view is the single inflated root
   * whose tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, so the method skips to return null. For example,
    // R.layout.activity_splash gives 16, which selects the LAYOUT_ACTIVITYSPLASH case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A known layout id with an untagged root throws instead
      // of returning null, because a binding is expected for it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout and otherwise throws
      // IllegalArgumentException, so a view inflated from a layout other than the one layoutId
      // names is rejected. Continuing the example, activity_splash with tag
      // "layout/activity_splash_0" returns a new ActivitySplashBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRECEIVEADDRESS1: {
          if ("layout/activity_add_receive_address_1_0".equals(tag)) {
            return new ActivityAddReceiveAddress1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_receive_address_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSBILL: {
          if ("layout/activity_business_bill_0".equals(tag)) {
            return new ActivityBusinessBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINBUSINESS2: {
          if ("layout/activity_coin_business2_0".equals(tag)) {
            return new ActivityCoinBusiness2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_business2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINCONFIRMDH: {
          if ("layout/activity_coin_confirm_dh_0".equals(tag)) {
            return new ActivityCoinConfirmDhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_confirm_dh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINDETAIL: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTINFO: {
          if ("layout/activity_complaint_info_0".equals(tag)) {
            return new ActivityComplaintInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPAY: {
          if ("layout/activity_confirm_pay_0".equals(tag)) {
            return new ActivityConfirmPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
          if ("layout/activity_customer_details_0".equals(tag)) {
            return new ActivityCustomerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEHASMONEY: {
          if ("layout/activity_invite_has_money_0".equals(tag)) {
            return new ActivityInviteHasMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_has_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSETTING: {
          if ("layout/activity_pay_setting_0".equals(tag)) {
            return new ActivityPaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIAN: {
          if ("layout/activity_tixian_0".equals(tag)) {
            return new ActivityTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_COINCHOOSEADDRESS: {
          if ("layout/coin_choose_address_0".equals(tag)) {
            return new CoinChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDH: {
          if ("layout/fragment_my_dh_0".equals(tag)) {
            return new FragmentMyDhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dh is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENTIBUCHOGN: {
          if ("layout/vie_wenti_buchogn_0".equals(tag)) {
            return new VieWentiBuchognBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vie_wenti_buchogn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know. Every id from 1 to 20 has a case
    // above that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views. None of the twenty layouts is handled by it, so
    // after the tag check it always returns null, and an empty or null array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout
      // id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. For example, "layout/activity_login2_0" returns
    // R.layout.activity_login2.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the null check on the next line guards the
    // unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, under the name "_all". Any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency, the base adapters mapper from the data binding
    // library, which is reported alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the variable-name table is built only when convertBrIdToString first
   * touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the lookup above: it maps a tag string to an R.layout id and also loads lazily on
   * the first getLayoutId call. Each key must equal the tag string checked in the matching
   * getDataBinder case, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_receive_address_1_0", R.layout.activity_add_receive_address_1);
      sKeys.put("layout/activity_business_bill_0", R.layout.activity_business_bill);
      sKeys.put("layout/activity_coin_business2_0", R.layout.activity_coin_business2);
      sKeys.put("layout/activity_coin_confirm_dh_0", R.layout.activity_coin_confirm_dh);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_complaint_info_0", R.layout.activity_complaint_info);
      sKeys.put("layout/activity_confirm_pay_0", R.layout.activity_confirm_pay);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_customer_details_0", R.layout.activity_customer_details);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_invite_has_money_0", R.layout.activity_invite_has_money);
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_pay_setting_0", R.layout.activity_pay_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
      sKeys.put("layout/coin_choose_address_0", R.layout.coin_choose_address);
      sKeys.put("layout/fragment_my_dh_0", R.layout.fragment_my_dh);
      sKeys.put("layout/vie_wenti_buchogn_0", R.layout.vie_wenti_buchogn);
    }
  }
}
