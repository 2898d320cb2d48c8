/*
 * Turns Android data binding requests into concrete *BindingImpl objects for the app's layouts.
 * getDataBinder maps an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from
 * 1 to 133. It picks one of three internalGetViewDataBinding helpers by (id - 1) / 50, and that
 * helper checks the root view's tag against an exact "layout/<name>_0" string before building the
 * binding. getLayoutId maps such a tag back to the R.layout id, and convertBrIdToString maps a
 * numeric variable id to its name. Every table is static and filled once, so a layout change must
 * touch the constant, both maps and the helper case together.
 */
package com.ixnemex.huahuayouxuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.databinding.ActivityAboutBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityAddAddressBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityAddressManagerBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityAfterSalesBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityAllOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityAreaBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindAccountBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindTelBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityBindphoneBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCardDetailBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCheckPhonenumBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCheckTelBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCommentBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCommitOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityConfigBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCountryBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityCuringBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityGuideBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityLoginBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityMainBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityMessageBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityMySendBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityNewPasswordBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityNickBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityOlduserBindphoneBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityOlduserLoginBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityOrdersDetailBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityPayOkBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityPhoneLoginBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityPingBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityProductsBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityProfileBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityRecordVideoBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivitySearchBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivitySendBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityServeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityTranBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityTypeClassBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityVideoDemoBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityVideoPlayBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityWebviewBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityWelcomeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ActivityYhqBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.BackLayoutBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogActiveBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogAddressBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogAvatarBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogBlockBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogCardReplyBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogChangeFBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogDelCardBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogDownloadBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogLoadingBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogPayBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogPreviewBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogPrivacyruleBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogProductTypeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogReplyMoreBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogSexBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogShareBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.DialogYhqBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentAllOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardChildBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentCartBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentGuideBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentHomeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentMineBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.FragmentTypeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadCommentBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadHomeBannerBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadHomeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadPayOkBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadReplyMoreBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadSendCardBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadTypeClassBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.HeadUnreadBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemAddressBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemAddressDialogBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemAllOrderBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemAreaBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemBannerBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardCommentBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardDetailHeadBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardReplyDialogImgBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardSendConBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardSendImgBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCardSubjectBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCartBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemChangeFBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCommentBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCommitOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCountryListBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemCuringBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemDetailOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemDialogBlockBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemHeadCommentBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeHeadRecommendMoreBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeHeadRecommendNewBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeHeadRecommendTypeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemImgBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemItemAllOrderBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemMySendBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemPicsBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemPingBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemPingFlagBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemProductTypeBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemReplyBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemReplyMoreImgBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemSearchHistoryBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemSearchKeywordBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemServeBottomBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemServeDefaultBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemServeExplogsBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemServeOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemServePlantBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemSplitLineBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemTranInfoBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeLeftBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeRightConBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeRightTitleBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemTypeT2BindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ItemYhqBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ServeDefaultBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ServeOrdersBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ServeTxtBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ServeUserOrderBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ServeUserTxtBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ViewNetworkAnomalyBindingImpl;
import com.ixnemex.huahuayouxuan.databinding.ViewUpProBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 133 with no gaps and follow the sorted order of the layout names.
   * Zero is left unused because SparseIntArray.get answers 0 for a missing key, so 0 in
   * getDataBinder means the layout is not registered here. The value also decides which helper
   * holds the case: ids 1 to 50 sit in internalGetViewDataBinding0, 51 to 100 in
   * internalGetViewDataBinding1, and 101 to 133 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Inserting a new layout in name order shifts every later constant up by one. Any constant that
   * crosses 50 or 100 must then move its case into the neighbouring helper. Otherwise
   * getDataBinder reaches a helper without that case and returns null.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALES = 4;

  private static final int LAYOUT_ACTIVITYALLORDERS = 5;

  private static final int LAYOUT_ACTIVITYAREA = 6;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYBINDTEL = 8;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 9;

  private static final int LAYOUT_ACTIVITYCARDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCHECKPHONENUM = 11;

  private static final int LAYOUT_ACTIVITYCHECKTEL = 12;

  private static final int LAYOUT_ACTIVITYCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYCOMMITORDERS = 14;

  private static final int LAYOUT_ACTIVITYCONFIG = 15;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 16;

  private static final int LAYOUT_ACTIVITYCURING = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYMYSEND = 22;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYNICK = 24;

  private static final int LAYOUT_ACTIVITYOLDUSERBINDPHONE = 25;

  private static final int LAYOUT_ACTIVITYOLDUSERLOGIN = 26;

  private static final int LAYOUT_ACTIVITYORDERSDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPAYOK = 28;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 29;

  private static final int LAYOUT_ACTIVITYPING = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 31;

  private static final int LAYOUT_ACTIVITYPROFILE = 32;

  private static final int LAYOUT_ACTIVITYRECORDVIDEO = 33;

  private static final int LAYOUT_ACTIVITYSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSEND = 35;

  private static final int LAYOUT_ACTIVITYSERVE = 36;

  private static final int LAYOUT_ACTIVITYTRAN = 37;

  private static final int LAYOUT_ACTIVITYTYPECLASS = 38;

  private static final int LAYOUT_ACTIVITYVIDEODEMO = 39;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYWELCOME = 42;

  private static final int LAYOUT_ACTIVITYYHQ = 43;

  /**
   * back_layout has no activity, dialog or fragment prefix, but it still takes its slot by name
   * order, between activity_yhq at 43 and dialog_active at 45.
   */
  private static final int LAYOUT_BACKLAYOUT = 44;

  /**
   * The dialog group runs from 45 to 61 and straddles the first split. dialog_active through
   * dialog_change_f fall in the first helper, and dialog_del_card onward fall in the second.
   */
  private static final int LAYOUT_DIALOGACTIVE = 45;

  private static final int LAYOUT_DIALOGADDRESS = 46;

  private static final int LAYOUT_DIALOGAVATAR = 47;

  private static final int LAYOUT_DIALOGBLOCK = 48;

  private static final int LAYOUT_DIALOGCARDREPLY = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. One more
   * constant before this line would push dialog_change_f to 51 and into the second helper.
   */
  private static final int LAYOUT_DIALOGCHANGEF = 50;

  /**
   * 51 is the first id of internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGDELCARD = 51;

  private static final int LAYOUT_DIALOGDOWNLOAD = 52;

  private static final int LAYOUT_DIALOGLOADING = 53;

  private static final int LAYOUT_DIALOGPAY = 54;

  private static final int LAYOUT_DIALOGPREVIEW = 55;

  private static final int LAYOUT_DIALOGPRIVACYRULE = 56;

  private static final int LAYOUT_DIALOGPRODUCTTYPE = 57;

  private static final int LAYOUT_DIALOGREPLYMORE = 58;

  private static final int LAYOUT_DIALOGSEX = 59;

  private static final int LAYOUT_DIALOGSHARE = 60;

  private static final int LAYOUT_DIALOGYHQ = 61;

  /**
   * Fragment layouts occupy 62 to 69, all inside the second helper's range of 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTALLORDERS = 62;

  private static final int LAYOUT_FRAGMENTCARD = 63;

  private static final int LAYOUT_FRAGMENTCARDCHILD = 64;

  private static final int LAYOUT_FRAGMENTCART = 65;

  private static final int LAYOUT_FRAGMENTGUIDE = 66;

  private static final int LAYOUT_FRAGMENTHOME = 67;

  private static final int LAYOUT_FRAGMENTMINE = 68;

  private static final int LAYOUT_FRAGMENTTYPE = 69;

  /**
   * head_* layouts take 70 to 77. Their bindings are built in internalGetViewDataBinding1, like
   * the fragments before them.
   */
  private static final int LAYOUT_HEADCOMMENT = 70;

  private static final int LAYOUT_HEADHOME = 71;

  private static final int LAYOUT_HEADHOMEBANNER = 72;

  private static final int LAYOUT_HEADPAYOK = 73;

  private static final int LAYOUT_HEADREPLYMORE = 74;

  private static final int LAYOUT_HEADSENDCARD = 75;

  private static final int LAYOUT_HEADTYPECLASS = 76;

  private static final int LAYOUT_HEADUNREAD = 77;

  /**
   * item_* layouts are the largest group, 78 to 126, and are split across the second and third
   * helpers at the 100/101 boundary.
   */
  private static final int LAYOUT_ITEMADDRESS = 78;

  private static final int LAYOUT_ITEMADDRESSDIALOG = 79;

  private static final int LAYOUT_ITEMALLORDER = 80;

  private static final int LAYOUT_ITEMAREA = 81;

  private static final int LAYOUT_ITEMBANNER = 82;

  private static final int LAYOUT_ITEMCARD = 83;

  private static final int LAYOUT_ITEMCARDCOMMENT = 84;

  private static final int LAYOUT_ITEMCARDDETAILHEAD = 85;

  private static final int LAYOUT_ITEMCARDREPLYDIALOGIMG = 86;

  private static final int LAYOUT_ITEMCARDSENDCON = 87;

  private static final int LAYOUT_ITEMCARDSENDIMG = 88;

  private static final int LAYOUT_ITEMCARDSUBJECT = 89;

  private static final int LAYOUT_ITEMCART = 90;

  private static final int LAYOUT_ITEMCHANGEF = 91;

  private static final int LAYOUT_ITEMCOMMENT = 92;

  private static final int LAYOUT_ITEMCOMMITORDERS = 93;

  private static final int LAYOUT_ITEMCOUNTRYLIST = 94;

  private static final int LAYOUT_ITEMCURING = 95;

  private static final int LAYOUT_ITEMDETAILORDERS = 96;

  private static final int LAYOUT_ITEMDIALOGBLOCK = 97;

  private static final int LAYOUT_ITEMHEADCOMMENT = 98;

  private static final int LAYOUT_ITEMHOME = 99;

  /**
   * 100 is the highest id the second helper handles, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMHOMEHEADRECOMMENDMORE = 100;

  /**
   * 101 starts the third helper's range, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMHOMEHEADRECOMMENDNEW = 101;

  private static final int LAYOUT_ITEMHOMEHEADRECOMMENDTYPE = 102;

  private static final int LAYOUT_ITEMIMG = 103;

  private static final int LAYOUT_ITEMITEMALLORDER = 104;

  private static final int LAYOUT_ITEMMYSEND = 105;

  private static final int LAYOUT_ITEMPICS = 106;

  private static final int LAYOUT_ITEMPING = 107;

  private static final int LAYOUT_ITEMPINGFLAG = 108;

  private static final int LAYOUT_ITEMPRODUCTTYPE = 109;

  private static final int LAYOUT_ITEMREPLY = 110;

  private static final int LAYOUT_ITEMREPLYMORE = 111;

  private static final int LAYOUT_ITEMREPLYMOREIMG = 112;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 113;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 114;

  private static final int LAYOUT_ITEMSERVEBOTTOM = 115;

  private static final int LAYOUT_ITEMSERVEDEFAULT = 116;

  private static final int LAYOUT_ITEMSERVEEXPLOGS = 117;

  private static final int LAYOUT_ITEMSERVEORDERS = 118;

  private static final int LAYOUT_ITEMSERVEPLANT = 119;

  private static final int LAYOUT_ITEMSPLITLINE = 120;

  private static final int LAYOUT_ITEMTRANINFO = 121;

  private static final int LAYOUT_ITEMTYPELEFT = 122;

  private static final int LAYOUT_ITEMTYPERIGHTCON = 123;

  private static final int LAYOUT_ITEMTYPERIGHTTITLE = 124;

  private static final int LAYOUT_ITEMTYPET2 = 125;

  private static final int LAYOUT_ITEMYHQ = 126;

  /**
   * serve_* layouts use 127 to 131. They are separate from item_serve_default at 116 and
   * item_serve_orders at 118, which have their own tags and binding classes.
   */
  private static final int LAYOUT_SERVEDEFAULT = 127;

  private static final int LAYOUT_SERVEORDERS = 128;

  private static final int LAYOUT_SERVETXT = 129;

  private static final int LAYOUT_SERVEUSERORDER = 130;

  private static final int LAYOUT_SERVEUSERTXT = 131;

  /**
   * view_* layouts close the list at 132 and 133.
   */
  private static final int LAYOUT_VIEWNETWORKANOMALY = 132;

  /**
   * 133 is the highest internal id and equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Because (133 - 1) / 50 = 2, it stays
   * inside the last helper. A constant of 151 or more would compute 3 and need a fourth helper and
   * a fourth switch case in getDataBinder.
   */
  private static final int LAYOUT_VIEWUPPRO = 133;

  /**
   * Keys are R.layout resource ids; values are the dense constants above. SparseIntArray keeps its
   * keys in a sorted array and finds them by binary search. The 133 passed in is only an initial
   * size, which the array grows beyond if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // The static block runs once when the class is initialised, before any method can read the
    // table. Each put ties one resource to one constant. If a layout's put is missing,
    // getDataBinder returns null for it even when its case exists, and a repeated key keeps only
    // the last value put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales, LAYOUT_ACTIVITYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_orders, LAYOUT_ACTIVITYALLORDERS);
    // activity_area at 6 and item_area at 81 are different resources with different constants.
    // Keying by R.layout id keeps them apart even though their names share a suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_tel, LAYOUT_ACTIVITYBINDTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindphone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_detail, LAYOUT_ACTIVITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_phonenum, LAYOUT_ACTIVITYCHECKPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_tel, LAYOUT_ACTIVITYCHECKTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_orders, LAYOUT_ACTIVITYCOMMITORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curing, LAYOUT_ACTIVITYCURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main resolves to 20, and (20 - 1) / 50 = 0, so its binding is built by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_send, LAYOUT_ACTIVITYMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick, LAYOUT_ACTIVITYNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olduser_bindphone, LAYOUT_ACTIVITYOLDUSERBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olduser_login, LAYOUT_ACTIVITYOLDUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_detail, LAYOUT_ACTIVITYORDERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_ok, LAYOUT_ACTIVITYPAYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ping, LAYOUT_ACTIVITYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_video, LAYOUT_ACTIVITYRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send, LAYOUT_ACTIVITYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serve, LAYOUT_ACTIVITYSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tran, LAYOUT_ACTIVITYTRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_class, LAYOUT_ACTIVITYTYPECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_demo, LAYOUT_ACTIVITYVIDEODEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhq, LAYOUT_ACTIVITYYHQ);
    // back_layout maps to 44, and (44 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_layout, LAYOUT_BACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active, LAYOUT_DIALOGACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, LAYOUT_DIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_reply, LAYOUT_DIALOGCARDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_f, LAYOUT_DIALOGCHANGEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del_card, LAYOUT_DIALOGDELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    // dialog_loading maps to 53, and (53 - 1) / 50 = 1. It is therefore built in
    // internalGetViewDataBinding1, although earlier dialogs such as dialog_block at 48 are built
    // in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview, LAYOUT_DIALOGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacyrule, LAYOUT_DIALOGPRIVACYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_type, LAYOUT_DIALOGPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_more, LAYOUT_DIALOGREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yhq, LAYOUT_DIALOGYHQ);
    // fragment_all_orders (62), activity_all_orders (5), item_all_order (80) and
    // item_item_all_order (104) are four separate entries whose bindings are spread over all three
    // helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_orders, LAYOUT_FRAGMENTALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_child, LAYOUT_FRAGMENTCARDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_comment, LAYOUT_HEADCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_home, LAYOUT_HEADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_home_banner, LAYOUT_HEADHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_ok, LAYOUT_HEADPAYOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_reply_more, LAYOUT_HEADREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_send_card, LAYOUT_HEADSENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_type_class, LAYOUT_HEADTYPECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_unread, LAYOUT_HEADUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_dialog, LAYOUT_ITEMADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_order, LAYOUT_ITEMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_comment, LAYOUT_ITEMCARDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_detail_head, LAYOUT_ITEMCARDDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_reply_dialog_img, LAYOUT_ITEMCARDREPLYDIALOGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_send_con, LAYOUT_ITEMCARDSENDCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_send_img, LAYOUT_ITEMCARDSENDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_subject, LAYOUT_ITEMCARDSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_f, LAYOUT_ITEMCHANGEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commit_orders, LAYOUT_ITEMCOMMITORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_list, LAYOUT_ITEMCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curing, LAYOUT_ITEMCURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_orders, LAYOUT_ITEMDETAILORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_block, LAYOUT_ITEMDIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_comment, LAYOUT_ITEMHEADCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head_recommend_more, LAYOUT_ITEMHOMEHEADRECOMMENDMORE);
    // item_home_head_recommend_new maps to 101, so it goes to the third helper. Its neighbour
    // item_home_head_recommend_more, at 100, stays in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head_recommend_new, LAYOUT_ITEMHOMEHEADRECOMMENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_head_recommend_type, LAYOUT_ITEMHOMEHEADRECOMMENDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_all_order, LAYOUT_ITEMITEMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_send, LAYOUT_ITEMMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pics, LAYOUT_ITEMPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ping, LAYOUT_ITEMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ping_flag, LAYOUT_ITEMPINGFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_more, LAYOUT_ITEMREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_more_img, LAYOUT_ITEMREPLYMOREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_bottom, LAYOUT_ITEMSERVEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_default, LAYOUT_ITEMSERVEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_explogs, LAYOUT_ITEMSERVEEXPLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_orders, LAYOUT_ITEMSERVEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_plant, LAYOUT_ITEMSERVEPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_line, LAYOUT_ITEMSPLITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tran_info, LAYOUT_ITEMTRANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_left, LAYOUT_ITEMTYPELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_right_con, LAYOUT_ITEMTYPERIGHTCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_right_title, LAYOUT_ITEMTYPERIGHTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_t2, LAYOUT_ITEMTYPET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yhq, LAYOUT_ITEMYHQ);
    // serve_default maps to 127, and (127 - 1) / 50 = 2 places it in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_default, LAYOUT_SERVEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_orders, LAYOUT_SERVEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_txt, LAYOUT_SERVETXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_user_order, LAYOUT_SERVEUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_user_txt, LAYOUT_SERVEUSERTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_anomaly, LAYOUT_VIEWNETWORKANOMALY);
    // Last registration: view_up_pro at 133, the top of the third helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_up_pro, LAYOUT_VIEWUPPRO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry; the ArrayList would still grow if another mapper were added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency has the same simple name as this class, so it is written fully qualified to
    // avoid a clash with DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50, activity_about through dialog_change_f. Each case accepts the
   * view only when its tag is exactly the expected "layout/<name>_0" string, and then constructs
   * the binding from component and view. Any other tag throws IllegalArgumentException naming the
   * layout and the received tag. An id without a case here falls out of the switch and returns
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block either returns or throws, so no case falls through into the next one, even
    // though none ends in break.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so the check works for any tag object.
        // String.equals is false for a non-String tag such as an Integer, which then reaches the
        // throw below.
        if ("layout/activity_about_0".equals(tag)) {
          // The new binding goes straight back to the caller, and nothing here keeps a reference
          // to it. Each call therefore builds a fresh object for the view.
          return new ActivityAboutBindingImpl(component, view);
        }
        // getDataBinder has already rejected a null tag, so the tag joined into this message is
        // non-null and shows its toString text. For example, a view tagged
        // "layout/activity_main_0" but passed with activity_about's layout id ends here with that
        // string in the message.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGER: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALES: {
        if ("layout/activity_after_sales_0".equals(tag)) {
          return new ActivityAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLORDERS: {
        if ("layout/activity_all_orders_0".equals(tag)) {
          return new ActivityAllOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREA: {
        if ("layout/activity_area_0".equals(tag)) {
          return new ActivityAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDACCOUNT: {
        if ("layout/activity_bind_account_0".equals(tag)) {
          return new ActivityBindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTEL: {
        if ("layout/activity_bind_tel_0".equals(tag)) {
          return new ActivityBindTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tel is invalid. Received: " + tag);
      }
      // activity_bindphone and activity_bind_tel are separate layouts with separate tags. A view
      // tagged "layout/activity_bind_tel_0" that reaches this case throws instead of being bound
      // as ActivityBindphoneBindingImpl.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bindphone_0".equals(tag)) {
          return new ActivityBindphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindphone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDDETAIL: {
        if ("layout/activity_card_detail_0".equals(tag)) {
          return new ActivityCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPHONENUM: {
        if ("layout/activity_check_phonenum_0".equals(tag)) {
          return new ActivityCheckPhonenumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_phonenum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKTEL: {
        if ("layout/activity_check_tel_0".equals(tag)) {
          return new ActivityCheckTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMITORDERS: {
        if ("layout/activity_commit_orders_0".equals(tag)) {
          return new ActivityCommitOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIG: {
        if ("layout/activity_config_0".equals(tag)) {
          return new ActivityConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRY: {
        if ("layout/activity_country_0".equals(tag)) {
          return new ActivityCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURING: {
        if ("layout/activity_curing_0".equals(tag)) {
          return new ActivityCuringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSEND: {
        if ("layout/activity_my_send_0".equals(tag)) {
          return new ActivityMySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new ActivityNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICK: {
        if ("layout/activity_nick_0".equals(tag)) {
          return new ActivityNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDUSERBINDPHONE: {
        if ("layout/activity_olduser_bindphone_0".equals(tag)) {
          return new ActivityOlduserBindphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_olduser_bindphone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDUSERLOGIN: {
        if ("layout/activity_olduser_login_0".equals(tag)) {
          return new ActivityOlduserLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_olduser_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSDETAIL: {
        if ("layout/activity_orders_detail_0".equals(tag)) {
          return new ActivityOrdersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOK: {
        if ("layout/activity_pay_ok_0".equals(tag)) {
          return new ActivityPayOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPING: {
        if ("layout/activity_ping_0".equals(tag)) {
          return new ActivityPingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTS: {
        if ("layout/activity_products_0".equals(tag)) {
          return new ActivityProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDVIDEO: {
        if ("layout/activity_record_video_0".equals(tag)) {
          return new ActivityRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEND: {
        if ("layout/activity_send_0".equals(tag)) {
          return new ActivitySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVE: {
        if ("layout/activity_serve_0".equals(tag)) {
          return new ActivityServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAN: {
        if ("layout/activity_tran_0".equals(tag)) {
          return new ActivityTranBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tran is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTYPECLASS: {
        if ("layout/activity_type_class_0".equals(tag)) {
          return new ActivityTypeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODEMO: {
        if ("layout/activity_video_demo_0".equals(tag)) {
          return new ActivityVideoDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // The three yhq layouts are spread over all three helpers: activity_yhq at 43 here,
      // dialog_yhq at 61 in the second, and item_yhq at 126 in the third.
      case  LAYOUT_ACTIVITYYHQ: {
        if ("layout/activity_yhq_0".equals(tag)) {
          return new ActivityYhqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhq is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKLAYOUT: {
        if ("layout/back_layout_0".equals(tag)) {
          return new BackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVE: {
        if ("layout/dialog_active_0".equals(tag)) {
          return new DialogActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESS: {
        if ("layout/dialog_address_0".equals(tag)) {
          return new DialogAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVATAR: {
        if ("layout/dialog_avatar_0".equals(tag)) {
          return new DialogAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCK: {
        if ("layout/dialog_block_0".equals(tag)) {
          return new DialogBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARDREPLY: {
        if ("layout/dialog_card_reply_0".equals(tag)) {
          return new DialogCardReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_reply is invalid. Received: " + tag);
      }
      // Last case of this helper. dialog_change_f, at 50, is the highest id that (id - 1) / 50
      // sends here.
      case  LAYOUT_DIALOGCHANGEF: {
        if ("layout/dialog_change_f_0".equals(tag)) {
          return new DialogChangeFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_f is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only ids 1 to
    // 50 here, and each of those has a case, so calls from getDataBinder do not end on this line.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, dialog_del_card through item_home_head_recommend_more, with
   * the same accept-or-throw rule per case as the first helper. Spreading the 133 cases over three
   * methods keeps each switch at no more than 50 branches.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1, which is why dialog_del_card opens this helper while dialog_change_f,
      // one id lower, closes the previous one.
      case  LAYOUT_DIALOGDELCARD: {
        if ("layout/dialog_del_card_0".equals(tag)) {
          return new DialogDelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_del_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOAD: {
        if ("layout/dialog_download_0".equals(tag)) {
          return new DialogDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
      }
      // dialog_loading, at 53, is served here; its tag must be exactly "layout/dialog_loading_0".
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREVIEW: {
        if ("layout/dialog_preview_0".equals(tag)) {
          return new DialogPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYRULE: {
        if ("layout/dialog_privacyrule_0".equals(tag)) {
          return new DialogPrivacyruleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacyrule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTTYPE: {
        if ("layout/dialog_product_type_0".equals(tag)) {
          return new DialogProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLYMORE: {
        if ("layout/dialog_reply_more_0".equals(tag)) {
          return new DialogReplyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEX: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new DialogSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYHQ: {
        if ("layout/dialog_yhq_0".equals(tag)) {
          return new DialogYhqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yhq is invalid. Received: " + tag);
      }
      // fragment_all_orders, at 62, is the first fragment case. Its tag differs from the one for
      // activity_all_orders, which the first helper checks for id 5.
      case  LAYOUT_FRAGMENTALLORDERS: {
        if ("layout/fragment_all_orders_0".equals(tag)) {
          return new FragmentAllOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
      }
      // "layout/fragment_card_0" is a shorter relative of "layout/fragment_card_child_0". equals
      // compares whole strings, not prefixes, so neither case accepts the other's tag.
      case  LAYOUT_FRAGMENTCARD: {
        if ("layout/fragment_card_0".equals(tag)) {
          return new FragmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDCHILD: {
        if ("layout/fragment_card_child_0".equals(tag)) {
          return new FragmentCardChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPE: {
        if ("layout/fragment_type_0".equals(tag)) {
          return new FragmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADCOMMENT: {
        if ("layout/head_comment_0".equals(tag)) {
          return new HeadCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOME: {
        if ("layout/head_home_0".equals(tag)) {
          return new HeadHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOMEBANNER: {
        if ("layout/head_home_banner_0".equals(tag)) {
          return new HeadHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADPAYOK: {
        if ("layout/head_pay_ok_0".equals(tag)) {
          return new HeadPayOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_pay_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADREPLYMORE: {
        if ("layout/head_reply_more_0".equals(tag)) {
          return new HeadReplyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_reply_more is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADSENDCARD: {
        if ("layout/head_send_card_0".equals(tag)) {
          return new HeadSendCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_send_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADTYPECLASS: {
        if ("layout/head_type_class_0".equals(tag)) {
          return new HeadTypeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_type_class is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADUNREAD: {
        if ("layout/head_unread_0".equals(tag)) {
          return new HeadUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_unread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSDIALOG: {
        if ("layout/item_address_dialog_0".equals(tag)) {
          return new ItemAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_dialog is invalid. Received: " + tag);
      }
      // item_all_order at 80 is built here, while item_item_all_order at 104 is built in the third
      // helper. Their tags differ only by an extra item_ segment, and equals requires the whole
      // string to match.
      case  LAYOUT_ITEMALLORDER: {
        if ("layout/item_all_order_0".equals(tag)) {
          return new ItemAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_card maps to 83, and (83 - 1) / 50 = 1, so getDataBinder reaches this
      // case in the second helper.
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDCOMMENT: {
        if ("layout/item_card_comment_0".equals(tag)) {
          return new ItemCardCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDETAILHEAD: {
        if ("layout/item_card_detail_head_0".equals(tag)) {
          return new ItemCardDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDREPLYDIALOGIMG: {
        if ("layout/item_card_reply_dialog_img_0".equals(tag)) {
          return new ItemCardReplyDialogImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_reply_dialog_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSENDCON: {
        if ("layout/item_card_send_con_0".equals(tag)) {
          return new ItemCardSendConBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_send_con is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSENDIMG: {
        if ("layout/item_card_send_img_0".equals(tag)) {
          return new ItemCardSendImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_send_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSUBJECT: {
        if ("layout/item_card_subject_0".equals(tag)) {
          return new ItemCardSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEF: {
        if ("layout/item_change_f_0".equals(tag)) {
          return new ItemChangeFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_f is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMITORDERS: {
        if ("layout/item_commit_orders_0".equals(tag)) {
          return new ItemCommitOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commit_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYLIST: {
        if ("layout/item_country_list_0".equals(tag)) {
          return new ItemCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURING: {
        if ("layout/item_curing_0".equals(tag)) {
          return new ItemCuringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_curing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILORDERS: {
        if ("layout/item_detail_orders_0".equals(tag)) {
          return new ItemDetailOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGBLOCK: {
        if ("layout/item_dialog_block_0".equals(tag)) {
          return new ItemDialogBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADCOMMENT: {
        if ("layout/item_head_comment_0".equals(tag)) {
          return new ItemHeadCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      // item_home_head_recommend_more, at 100, is this helper's last case. Its siblings _new and
      // _type, at 101 and 102, live in internalGetViewDataBinding2.
      case  LAYOUT_ITEMHOMEHEADRECOMMENDMORE: {
        if ("layout/item_home_head_recommend_more_0".equals(tag)) {
          return new ItemHomeHeadRecommendMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_head_recommend_more is invalid. Received: " + tag);
      }
    }
    // Only an internalId outside 51 to 100 gets here. getDataBinder's division never sends such an
    // id to this helper.
    return null;
  }

  /**
   * Handles internal ids 101 to 133, item_home_head_recommend_new through view_up_pro. This range
   * has 33 ids, so 17 more layouts, up to id 150, would still fit before getDataBinder needs a
   * fourth branch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 makes item_home_head_recommend_new the first case of this helper.
      case  LAYOUT_ITEMHOMEHEADRECOMMENDNEW: {
        if ("layout/item_home_head_recommend_new_0".equals(tag)) {
          return new ItemHomeHeadRecommendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_head_recommend_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADRECOMMENDTYPE: {
        if ("layout/item_home_head_recommend_type_0".equals(tag)) {
          return new ItemHomeHeadRecommendTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_head_recommend_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      // item_item_all_order, at 104, is checked against its own full tag. A view tagged
      // "layout/item_all_order_0" arriving with this layout's id throws here.
      case  LAYOUT_ITEMITEMALLORDER: {
        if ("layout/item_item_all_order_0".equals(tag)) {
          return new ItemItemAllOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_all_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSEND: {
        if ("layout/item_my_send_0".equals(tag)) {
          return new ItemMySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICS: {
        if ("layout/item_pics_0".equals(tag)) {
          return new ItemPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPING: {
        if ("layout/item_ping_0".equals(tag)) {
          return new ItemPingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINGFLAG: {
        if ("layout/item_ping_flag_0".equals(tag)) {
          return new ItemPingFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ping_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTYPE: {
        if ("layout/item_product_type_0".equals(tag)) {
          return new ItemProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYMORE: {
        if ("layout/item_reply_more_0".equals(tag)) {
          return new ItemReplyMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLYMOREIMG: {
        if ("layout/item_reply_more_img_0".equals(tag)) {
          return new ItemReplyMoreImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_more_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHKEYWORD: {
        if ("layout/item_search_keyword_0".equals(tag)) {
          return new ItemSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVEBOTTOM: {
        if ("layout/item_serve_bottom_0".equals(tag)) {
          return new ItemServeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVEDEFAULT: {
        if ("layout/item_serve_default_0".equals(tag)) {
          return new ItemServeDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVEEXPLOGS: {
        if ("layout/item_serve_explogs_0".equals(tag)) {
          return new ItemServeExplogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_explogs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVEORDERS: {
        if ("layout/item_serve_orders_0".equals(tag)) {
          return new ItemServeOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVEPLANT: {
        if ("layout/item_serve_plant_0".equals(tag)) {
          return new ItemServePlantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPLITLINE: {
        if ("layout/item_split_line_0".equals(tag)) {
          return new ItemSplitLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANINFO: {
        if ("layout/item_tran_info_0".equals(tag)) {
          return new ItemTranInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tran_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPELEFT: {
        if ("layout/item_type_left_0".equals(tag)) {
          return new ItemTypeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPERIGHTCON: {
        if ("layout/item_type_right_con_0".equals(tag)) {
          return new ItemTypeRightConBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_right_con is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPERIGHTTITLE: {
        if ("layout/item_type_right_title_0".equals(tag)) {
          return new ItemTypeRightTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_right_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPET2: {
        if ("layout/item_type_t2_0".equals(tag)) {
          return new ItemTypeT2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_t2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYHQ: {
        if ("layout/item_yhq_0".equals(tag)) {
          return new ItemYhqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yhq is invalid. Received: " + tag);
      }
      // "layout/serve_default_0" differs from "layout/item_serve_default_0", which the case for id
      // 116 above checks. A view of either layout is accepted only by its own case.
      case  LAYOUT_SERVEDEFAULT: {
        if ("layout/serve_default_0".equals(tag)) {
          return new ServeDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serve_default is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVEORDERS: {
        if ("layout/serve_orders_0".equals(tag)) {
          return new ServeOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serve_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVETXT: {
        if ("layout/serve_txt_0".equals(tag)) {
          return new ServeTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serve_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVEUSERORDER: {
        if ("layout/serve_user_order_0".equals(tag)) {
          return new ServeUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serve_user_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVEUSERTXT: {
        if ("layout/serve_user_txt_0".equals(tag)) {
          return new ServeUserTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serve_user_txt is invalid. Received: " + tag);
      }
      // view_network_anomaly, at 132, gives (132 - 1) / 50 = 2, the same helper as view_up_pro.
      case  LAYOUT_VIEWNETWORKANOMALY: {
        if ("layout/view_network_anomaly_0".equals(tag)) {
          return new ViewNetworkAnomalyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_network_anomaly is invalid. Received: " + tag);
      }
      // view_up_pro, at 133, is the final case, since (133 - 1) / 50 = 2.
      case  LAYOUT_VIEWUPPRO: {
        if ("layout/view_up_pro_0".equals(tag)) {
          return new ViewUpProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_up_pro is invalid. Received: " + tag);
      }
    }
    // Returns null only for an internalId without a case here, which getDataBinder's routing of
    // 101 to 133 does not produce.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no layout uses 0 as its
    // internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check sends unregistered layouts, including a layoutId of 0, straight to the
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view without a tag, passed with an
      // unknown layout id, therefore yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Stopping here keeps the helpers from comparing against null and reporting an invalid-tag
        // message. This exception instead states that the view carries no tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because layout index is previously incremented by 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: activity_about has internal id 1, and (1 - 1) / 50 = 0 selects helper 0.
      // dialog_del_card has 51, and 50 / 50 = 1 selects helper 1. view_up_pro has 133, and 132 /
      // 50 = 2 selects helper 2. Integer division truncates, so every id from 1 to 133 yields 0, 1
      // or 2.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Last branch. The highest id, 133, computes 2; an id of 151 or more would compute 3,
        // match no case and fall through to null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unregistered layouts end here, as does any computed index without a branch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness test comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched also means a null tag does not cause InnerLayoutIdLookup
    // to be loaded and filled.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for any string not put in the map, such as a tag for a layout that
    // is not listed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initialiser, so the 163 names are built
    // only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class defers building it until convertBrIdToString first reads
   * sKeys. Java initialises a nested class on first use, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * 164 is only an initial capacity. 163 keys, 0 to 162, are put below, and SparseArray would
     * grow if more were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(164);

    static {
      // Keys are consecutive from 0 with no gaps. Each lookup is a binary search over the sorted
      // key array.
      sKeys.put(0, "_all");
      // userInfo at 1 and userinfo at 144 are different strings, since names are case-sensitive.
      // Each id returns its own spelling.
      sKeys.put(1, "userInfo");
      sKeys.put(2, "showAddCart");
      sKeys.put(3, "showTopLine");
      sKeys.put(4, "showClose");
      sKeys.put(5, "allOrderModel");
      sKeys.put(6, "pListModel");
      sKeys.put(7, "greeting");
      sKeys.put(8, "clickable");
      sKeys.put(9, "areaViewModel");
      sKeys.put(10, "curingVM");
      sKeys.put(11, "lableModel");
      sKeys.put(12, "type");
      sKeys.put(13, "unreadModel");
      sKeys.put(14, "tips");
      sKeys.put(15, "afterSalesVM");
      sKeys.put(16, "homeVM");
      sKeys.put(17, "path");
      sKeys.put(18, "webViewVM");
      sKeys.put(19, "isFirst");
      sKeys.put(20, "configVM");
      sKeys.put(21, "goneReplyMore");
      sKeys.put(22, "tipsModel");
      sKeys.put(23, "tranModel");
      sKeys.put(24, "telCode");
      sKeys.put(25, "showType");
      sKeys.put(26, "sexVM");
      sKeys.put(27, "changeFModel");
      sKeys.put(28, "tel");
      sKeys.put(29, "replyVM");
      sKeys.put(30, "order");
      sKeys.put(31, "cardtabModel");
      sKeys.put(32, "imgs");
      sKeys.put(33, "advertUrl");
      sKeys.put(34, "avatarUrl");
      sKeys.put(35, "showHot");
      sKeys.put(36, "version");
      sKeys.put(37, "oldLoginViewModel");
      sKeys.put(38, "checkNumModel");
      sKeys.put(39, "commitVM");
      sKeys.put(40, "plant");
      sKeys.put(41, "showMore");
      sKeys.put(42, "typeRightModel");
      sKeys.put(43, "kefurep");
      sKeys.put(44, "profileViewModel");
      sKeys.put(45, "moreTxt");
      sKeys.put(46, "addDialogVM");
      sKeys.put(47, "yhqModel");
      sKeys.put(48, "sendVM");
      sKeys.put(49, "numMsg");
      // yhqVm at 50 and yhqVM at 103 likewise stay separate entries with separate ids.
      sKeys.put(50, "yhqVm");
      sKeys.put(51, "tranVM");
      sKeys.put(52, "serveVM");
      sKeys.put(53, "typeName");
      sKeys.put(54, "sendViewModel");
      sKeys.put(55, "imgthumb");
      sKeys.put(56, "sendImgVM");
      sKeys.put(57, "img_num");
      sKeys.put(58, "payOkVM");
      sKeys.put(59, "addressModel");
      sKeys.put(60, "headPayOkVM");
      sKeys.put(61, "countryCode");
      sKeys.put(62, "avatarVM");
      sKeys.put(63, "isSelected");
      sKeys.put(64, "showLine");
      sKeys.put(65, "cartItemVM");
      sKeys.put(66, "cartModel");
      sKeys.put(67, "oldBindViewModel");
      sKeys.put(68, "curingModel");
      sKeys.put(69, "address");
      sKeys.put(70, "bindViewModel");
      sKeys.put(71, "cardImgModel");
      sKeys.put(72, "blockViewModel");
      sKeys.put(73, "changeFVM");
      sKeys.put(74, "showCon");
      sKeys.put(75, "countryViewModel");
      sKeys.put(76, "checkVM");
      sKeys.put(77, "bindVM");
      sKeys.put(78, "proBean");
      sKeys.put(79, "showRecommend");
      sKeys.put(80, "addressVM");
      sKeys.put(81, "detailVM");
      sKeys.put(82, "numTotal");
      sKeys.put(83, "imgurl");
      sKeys.put(84, "detailBean");
      sKeys.put(85, "recordVM");
      sKeys.put(86, "headHomeVM");
      sKeys.put(87, "detailModel");
      sKeys.put(88, "desTxt");
      sKeys.put(89, "orderitemtxt");
      sKeys.put(90, "areaModel");
      sKeys.put(91, "cardModel");
      sKeys.put(92, "nickViewModel");
      sKeys.put(93, "day");
      sKeys.put(94, "addVM");
      sKeys.put(95, "selected");
      sKeys.put(96, "info");
      sKeys.put(97, "userTxt");
      sKeys.put(98, "imgNum");
      sKeys.put(99, "welcomeVM");
      // Names are returned exactly as stored: deatilModel at 100 is a different entry from
      // detailModel at 87.
      sKeys.put(100, "deatilModel");
      sKeys.put(101, "showChange");
      sKeys.put(102, "headVM");
      sKeys.put(103, "yhqVM");
      sKeys.put(104, "searchVM");
      sKeys.put(105, "cartVM");
      sKeys.put(106, "isChecked");
      sKeys.put(107, "flagModel");
      sKeys.put(108, "logined");
      sKeys.put(109, "pingVM");
      sKeys.put(110, "imgModel");
      sKeys.put(111, "newPassViewModel");
      sKeys.put(112, "mineVM");
      sKeys.put(113, "delVM");
      sKeys.put(114, "showPraise");
      sKeys.put(115, "commentVM");
      sKeys.put(116, "imgPath");
      sKeys.put(117, "name");
      sKeys.put(118, "mainVM");
      sKeys.put(119, "privacyVM");
      sKeys.put(120, "viewModel");
      sKeys.put(121, "searchModel");
      sKeys.put(122, "cardVM");
      sKeys.put(123, "countryName");
      sKeys.put(124, "demoVM");
      sKeys.put(125, "explogsBean");
      sKeys.put(126, "typeVM");
      sKeys.put(127, "relpyModel");
      sKeys.put(128, "moreModel");
      sKeys.put(129, "cardChildVM");
      sKeys.put(130, "itemOrderVM");
      sKeys.put(131, "phoneLoginViewModel");
      sKeys.put(132, "shareViewModel");
      sKeys.put(133, "homeModel");
      sKeys.put(134, "showRefresh");
      sKeys.put(135, "typeLeft");
      sKeys.put(136, "aboutVM");
      sKeys.put(137, "serveTxt");
      sKeys.put(138, "playVM");
      sKeys.put(139, "messageVM");
      sKeys.put(140, "notShowDownLoad");
      sKeys.put(141, "likeStatu");
      sKeys.put(142, "cardSendModel");
      sKeys.put(143, "itemViewModel");
      sKeys.put(144, "userinfo");
      sKeys.put(145, "hasVideo");
      sKeys.put(146, "showDes");
      sKeys.put(147, "orderDetailVM");
      sKeys.put(148, "isVideo");
      sKeys.put(149, "isSelect");
      sKeys.put(150, "pingFlagModel");
      sKeys.put(151, "urlPath");
      sKeys.put(152, "isShow");
      sKeys.put(153, "cardDetailModel");
      sKeys.put(154, "allOrdersVM");
      sKeys.put(155, "fmrowsBean");
      sKeys.put(156, "showDel");
      sKeys.put(157, "typeModel");
      sKeys.put(158, "time");
      sKeys.put(159, "loginViewModel");
      sKeys.put(160, "cardCommentVM");
      sKeys.put(161, "moreViewModel");
      // 162 is the highest id, so convertBrIdToString(163) returns null.
      sKeys.put(162, "splitVM");
    }
  }

  /**
   * Like InnerBrLookup, this nested class builds its map only when getLayoutId first reads sKeys
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 133 up to a table of 256 buckets. Its resize threshold at the
     * default load factor of 0.75 is 192, so the 133 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // Each key is exactly the string the matching helper case compares against, so a tag found
      // here passes that case's check. Trace: "layout/activity_about_0" gives
      // R.layout.activity_about, which getDataBinder maps to 1. Then (1 - 1) / 50 = 0, and
      // internalGetViewDataBinding0 builds ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", com.ixnemex.huahuayouxuan.R.layout.activity_about);
      sKeys.put("layout/activity_add_address_0", com.ixnemex.huahuayouxuan.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_manager_0", com.ixnemex.huahuayouxuan.R.layout.activity_address_manager);
      sKeys.put("layout/activity_after_sales_0", com.ixnemex.huahuayouxuan.R.layout.activity_after_sales);
      sKeys.put("layout/activity_all_orders_0", com.ixnemex.huahuayouxuan.R.layout.activity_all_orders);
      sKeys.put("layout/activity_area_0", com.ixnemex.huahuayouxuan.R.layout.activity_area);
      sKeys.put("layout/activity_bind_account_0", com.ixnemex.huahuayouxuan.R.layout.activity_bind_account);
      sKeys.put("layout/activity_bind_tel_0", com.ixnemex.huahuayouxuan.R.layout.activity_bind_tel);
      sKeys.put("layout/activity_bindphone_0", com.ixnemex.huahuayouxuan.R.layout.activity_bindphone);
      sKeys.put("layout/activity_card_detail_0", com.ixnemex.huahuayouxuan.R.layout.activity_card_detail);
      sKeys.put("layout/activity_check_phonenum_0", com.ixnemex.huahuayouxuan.R.layout.activity_check_phonenum);
      sKeys.put("layout/activity_check_tel_0", com.ixnemex.huahuayouxuan.R.layout.activity_check_tel);
      sKeys.put("layout/activity_comment_0", com.ixnemex.huahuayouxuan.R.layout.activity_comment);
      sKeys.put("layout/activity_commit_orders_0", com.ixnemex.huahuayouxuan.R.layout.activity_commit_orders);
      sKeys.put("layout/activity_config_0", com.ixnemex.huahuayouxuan.R.layout.activity_config);
      sKeys.put("layout/activity_country_0", com.ixnemex.huahuayouxuan.R.layout.activity_country);
      sKeys.put("layout/activity_curing_0", com.ixnemex.huahuayouxuan.R.layout.activity_curing);
      sKeys.put("layout/activity_guide_0", com.ixnemex.huahuayouxuan.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.ixnemex.huahuayouxuan.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixnemex.huahuayouxuan.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.ixnemex.huahuayouxuan.R.layout.activity_message);
      sKeys.put("layout/activity_my_send_0", com.ixnemex.huahuayouxuan.R.layout.activity_my_send);
      sKeys.put("layout/activity_new_password_0", com.ixnemex.huahuayouxuan.R.layout.activity_new_password);
      sKeys.put("layout/activity_nick_0", com.ixnemex.huahuayouxuan.R.layout.activity_nick);
      sKeys.put("layout/activity_olduser_bindphone_0", com.ixnemex.huahuayouxuan.R.layout.activity_olduser_bindphone);
      sKeys.put("layout/activity_olduser_login_0", com.ixnemex.huahuayouxuan.R.layout.activity_olduser_login);
      sKeys.put("layout/activity_orders_detail_0", com.ixnemex.huahuayouxuan.R.layout.activity_orders_detail);
      sKeys.put("layout/activity_pay_ok_0", com.ixnemex.huahuayouxuan.R.layout.activity_pay_ok);
      sKeys.put("layout/activity_phone_login_0", com.ixnemex.huahuayouxuan.R.layout.activity_phone_login);
      sKeys.put("layout/activity_ping_0", com.ixnemex.huahuayouxuan.R.layout.activity_ping);
      sKeys.put("layout/activity_products_0", com.ixnemex.huahuayouxuan.R.layout.activity_products);
      sKeys.put("layout/activity_profile_0", com.ixnemex.huahuayouxuan.R.layout.activity_profile);
      sKeys.put("layout/activity_record_video_0", com.ixnemex.huahuayouxuan.R.layout.activity_record_video);
      sKeys.put("layout/activity_search_0", com.ixnemex.huahuayouxuan.R.layout.activity_search);
      sKeys.put("layout/activity_send_0", com.ixnemex.huahuayouxuan.R.layout.activity_send);
      sKeys.put("layout/activity_serve_0", com.ixnemex.huahuayouxuan.R.layout.activity_serve);
      sKeys.put("layout/activity_tran_0", com.ixnemex.huahuayouxuan.R.layout.activity_tran);
      sKeys.put("layout/activity_type_class_0", com.ixnemex.huahuayouxuan.R.layout.activity_type_class);
      sKeys.put("layout/activity_video_demo_0", com.ixnemex.huahuayouxuan.R.layout.activity_video_demo);
      sKeys.put("layout/activity_video_play_0", com.ixnemex.huahuayouxuan.R.layout.activity_video_play);
      sKeys.put("layout/activity_webview_0", com.ixnemex.huahuayouxuan.R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", com.ixnemex.huahuayouxuan.R.layout.activity_welcome);
      sKeys.put("layout/activity_yhq_0", com.ixnemex.huahuayouxuan.R.layout.activity_yhq);
      sKeys.put("layout/back_layout_0", com.ixnemex.huahuayouxuan.R.layout.back_layout);
      sKeys.put("layout/dialog_active_0", com.ixnemex.huahuayouxuan.R.layout.dialog_active);
      sKeys.put("layout/dialog_address_0", com.ixnemex.huahuayouxuan.R.layout.dialog_address);
      sKeys.put("layout/dialog_avatar_0", com.ixnemex.huahuayouxuan.R.layout.dialog_avatar);
      sKeys.put("layout/dialog_block_0", com.ixnemex.huahuayouxuan.R.layout.dialog_block);
      sKeys.put("layout/dialog_card_reply_0", com.ixnemex.huahuayouxuan.R.layout.dialog_card_reply);
      sKeys.put("layout/dialog_change_f_0", com.ixnemex.huahuayouxuan.R.layout.dialog_change_f);
      sKeys.put("layout/dialog_del_card_0", com.ixnemex.huahuayouxuan.R.layout.dialog_del_card);
      sKeys.put("layout/dialog_download_0", com.ixnemex.huahuayouxuan.R.layout.dialog_download);
      sKeys.put("layout/dialog_loading_0", com.ixnemex.huahuayouxuan.R.layout.dialog_loading);
      sKeys.put("layout/dialog_pay_0", com.ixnemex.huahuayouxuan.R.layout.dialog_pay);
      sKeys.put("layout/dialog_preview_0", com.ixnemex.huahuayouxuan.R.layout.dialog_preview);
      sKeys.put("layout/dialog_privacyrule_0", com.ixnemex.huahuayouxuan.R.layout.dialog_privacyrule);
      sKeys.put("layout/dialog_product_type_0", com.ixnemex.huahuayouxuan.R.layout.dialog_product_type);
      sKeys.put("layout/dialog_reply_more_0", com.ixnemex.huahuayouxuan.R.layout.dialog_reply_more);
      sKeys.put("layout/dialog_sex_0", com.ixnemex.huahuayouxuan.R.layout.dialog_sex);
      sKeys.put("layout/dialog_share_0", com.ixnemex.huahuayouxuan.R.layout.dialog_share);
      sKeys.put("layout/dialog_yhq_0", com.ixnemex.huahuayouxuan.R.layout.dialog_yhq);
      sKeys.put("layout/fragment_all_orders_0", com.ixnemex.huahuayouxuan.R.layout.fragment_all_orders);
      sKeys.put("layout/fragment_card_0", com.ixnemex.huahuayouxuan.R.layout.fragment_card);
      sKeys.put("layout/fragment_card_child_0", com.ixnemex.huahuayouxuan.R.layout.fragment_card_child);
      sKeys.put("layout/fragment_cart_0", com.ixnemex.huahuayouxuan.R.layout.fragment_cart);
      sKeys.put("layout/fragment_guide_0", com.ixnemex.huahuayouxuan.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.ixnemex.huahuayouxuan.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.ixnemex.huahuayouxuan.R.layout.fragment_mine);
      sKeys.put("layout/fragment_type_0", com.ixnemex.huahuayouxuan.R.layout.fragment_type);
      sKeys.put("layout/head_comment_0", com.ixnemex.huahuayouxuan.R.layout.head_comment);
      sKeys.put("layout/head_home_0", com.ixnemex.huahuayouxuan.R.layout.head_home);
      sKeys.put("layout/head_home_banner_0", com.ixnemex.huahuayouxuan.R.layout.head_home_banner);
      sKeys.put("layout/head_pay_ok_0", com.ixnemex.huahuayouxuan.R.layout.head_pay_ok);
      sKeys.put("layout/head_reply_more_0", com.ixnemex.huahuayouxuan.R.layout.head_reply_more);
      sKeys.put("layout/head_send_card_0", com.ixnemex.huahuayouxuan.R.layout.head_send_card);
      sKeys.put("layout/head_type_class_0", com.ixnemex.huahuayouxuan.R.layout.head_type_class);
      sKeys.put("layout/head_unread_0", com.ixnemex.huahuayouxuan.R.layout.head_unread);
      sKeys.put("layout/item_address_0", com.ixnemex.huahuayouxuan.R.layout.item_address);
      sKeys.put("layout/item_address_dialog_0", com.ixnemex.huahuayouxuan.R.layout.item_address_dialog);
      sKeys.put("layout/item_all_order_0", com.ixnemex.huahuayouxuan.R.layout.item_all_order);
      sKeys.put("layout/item_area_0", com.ixnemex.huahuayouxuan.R.layout.item_area);
      sKeys.put("layout/item_banner_0", com.ixnemex.huahuayouxuan.R.layout.item_banner);
      sKeys.put("layout/item_card_0", com.ixnemex.huahuayouxuan.R.layout.item_card);
      sKeys.put("layout/item_card_comment_0", com.ixnemex.huahuayouxuan.R.layout.item_card_comment);
      sKeys.put("layout/item_card_detail_head_0", com.ixnemex.huahuayouxuan.R.layout.item_card_detail_head);
      sKeys.put("layout/item_card_reply_dialog_img_0", com.ixnemex.huahuayouxuan.R.layout.item_card_reply_dialog_img);
      sKeys.put("layout/item_card_send_con_0", com.ixnemex.huahuayouxuan.R.layout.item_card_send_con);
      sKeys.put("layout/item_card_send_img_0", com.ixnemex.huahuayouxuan.R.layout.item_card_send_img);
      sKeys.put("layout/item_card_subject_0", com.ixnemex.huahuayouxuan.R.layout.item_card_subject);
      sKeys.put("layout/item_cart_0", com.ixnemex.huahuayouxuan.R.layout.item_cart);
      sKeys.put("layout/item_change_f_0", com.ixnemex.huahuayouxuan.R.layout.item_change_f);
      sKeys.put("layout/item_comment_0", com.ixnemex.huahuayouxuan.R.layout.item_comment);
      sKeys.put("layout/item_commit_orders_0", com.ixnemex.huahuayouxuan.R.layout.item_commit_orders);
      sKeys.put("layout/item_country_list_0", com.ixnemex.huahuayouxuan.R.layout.item_country_list);
      sKeys.put("layout/item_curing_0", com.ixnemex.huahuayouxuan.R.layout.item_curing);
      sKeys.put("layout/item_detail_orders_0", com.ixnemex.huahuayouxuan.R.layout.item_detail_orders);
      sKeys.put("layout/item_dialog_block_0", com.ixnemex.huahuayouxuan.R.layout.item_dialog_block);
      sKeys.put("layout/item_head_comment_0", com.ixnemex.huahuayouxuan.R.layout.item_head_comment);
      sKeys.put("layout/item_home_0", com.ixnemex.huahuayouxuan.R.layout.item_home);
      // The three item_home_head_recommend tags sit next to each other here, even though their
      // bindings are built in two different helpers. This map stores resource ids, not internal
      // ids, so the split has no effect on it.
      sKeys.put("layout/item_home_head_recommend_more_0", com.ixnemex.huahuayouxuan.R.layout.item_home_head_recommend_more);
      sKeys.put("layout/item_home_head_recommend_new_0", com.ixnemex.huahuayouxuan.R.layout.item_home_head_recommend_new);
      sKeys.put("layout/item_home_head_recommend_type_0", com.ixnemex.huahuayouxuan.R.layout.item_home_head_recommend_type);
      sKeys.put("layout/item_img_0", com.ixnemex.huahuayouxuan.R.layout.item_img);
      sKeys.put("layout/item_item_all_order_0", com.ixnemex.huahuayouxuan.R.layout.item_item_all_order);
      sKeys.put("layout/item_my_send_0", com.ixnemex.huahuayouxuan.R.layout.item_my_send);
      sKeys.put("layout/item_pics_0", com.ixnemex.huahuayouxuan.R.layout.item_pics);
      sKeys.put("layout/item_ping_0", com.ixnemex.huahuayouxuan.R.layout.item_ping);
      sKeys.put("layout/item_ping_flag_0", com.ixnemex.huahuayouxuan.R.layout.item_ping_flag);
      sKeys.put("layout/item_product_type_0", com.ixnemex.huahuayouxuan.R.layout.item_product_type);
      sKeys.put("layout/item_reply_0", com.ixnemex.huahuayouxuan.R.layout.item_reply);
      sKeys.put("layout/item_reply_more_0", com.ixnemex.huahuayouxuan.R.layout.item_reply_more);
      sKeys.put("layout/item_reply_more_img_0", com.ixnemex.huahuayouxuan.R.layout.item_reply_more_img);
      sKeys.put("layout/item_search_history_0", com.ixnemex.huahuayouxuan.R.layout.item_search_history);
      sKeys.put("layout/item_search_keyword_0", com.ixnemex.huahuayouxuan.R.layout.item_search_keyword);
      sKeys.put("layout/item_serve_bottom_0", com.ixnemex.huahuayouxuan.R.layout.item_serve_bottom);
      sKeys.put("layout/item_serve_default_0", com.ixnemex.huahuayouxuan.R.layout.item_serve_default);
      sKeys.put("layout/item_serve_explogs_0", com.ixnemex.huahuayouxuan.R.layout.item_serve_explogs);
      sKeys.put("layout/item_serve_orders_0", com.ixnemex.huahuayouxuan.R.layout.item_serve_orders);
      sKeys.put("layout/item_serve_plant_0", com.ixnemex.huahuayouxuan.R.layout.item_serve_plant);
      sKeys.put("layout/item_split_line_0", com.ixnemex.huahuayouxuan.R.layout.item_split_line);
      sKeys.put("layout/item_tran_info_0", com.ixnemex.huahuayouxuan.R.layout.item_tran_info);
      sKeys.put("layout/item_type_left_0", com.ixnemex.huahuayouxuan.R.layout.item_type_left);
      sKeys.put("layout/item_type_right_con_0", com.ixnemex.huahuayouxuan.R.layout.item_type_right_con);
      sKeys.put("layout/item_type_right_title_0", com.ixnemex.huahuayouxuan.R.layout.item_type_right_title);
      sKeys.put("layout/item_type_t2_0", com.ixnemex.huahuayouxuan.R.layout.item_type_t2);
      sKeys.put("layout/item_yhq_0", com.ixnemex.huahuayouxuan.R.layout.item_yhq);
      sKeys.put("layout/serve_default_0", com.ixnemex.huahuayouxuan.R.layout.serve_default);
      sKeys.put("layout/serve_orders_0", com.ixnemex.huahuayouxuan.R.layout.serve_orders);
      sKeys.put("layout/serve_txt_0", com.ixnemex.huahuayouxuan.R.layout.serve_txt);
      sKeys.put("layout/serve_user_order_0", com.ixnemex.huahuayouxuan.R.layout.serve_user_order);
      sKeys.put("layout/serve_user_txt_0", com.ixnemex.huahuayouxuan.R.layout.serve_user_txt);
      sKeys.put("layout/view_network_anomaly_0", com.ixnemex.huahuayouxuan.R.layout.view_network_anomaly);
      // Last entry. The map ends with 133 keys, one for each constant from LAYOUT_ACTIVITYABOUT to
      // LAYOUT_VIEWUPPRO.
      sKeys.put("layout/view_up_pro_0", com.ixnemex.huahuayouxuan.R.layout.view_up_pro);
    }
  }
}
