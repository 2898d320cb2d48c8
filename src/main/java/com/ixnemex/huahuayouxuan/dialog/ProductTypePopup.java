/*
 * Full-screen popup for choosing a product specification, driven by a ProductTypeViewModel shared
 * across the activity. The constructor binds a ProductTypeModelVM seeded from the product's
 * picture, price and stock, registers every observer, and only then calls loadProduct, so the two
 * lists arrive through getNormalLive and getHotLive. Each list gets its own ProductTypeAdapter;
 * picking an item copies its stock, picture, price and name into the shared display model, records
 * a combined selectedIndex and passes the item to selectSpec. Later view model events show or hide
 * loading, show toasts, redraw both tag lists, open a picture viewer at selectedIndex, notify the
 * cart and close, or open the order page.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogProductTypeBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.ProductTypeAdapter;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.ProductTypeViewModel;
import com.ixnemex.huahuayouxuan.g_cart.CartFragment;
import com.ixnemex.huahuayouxuan.g_cart.CommitOrdersActivity;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.model.ProductDetailModel;
import com.ixnemex.huahuayouxuan.model.ProductTypeModelVM;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;

import java.lang.reflect.Field;

/**
 * 商品规格选择窗口
 * <p>
 */
public class ProductTypePopup extends PopupWindow {

    /**
     * Created on the first showLoading call and reused after that; hideLoading passes it on even
     * while it is still null.
     */
    protected LoadingDialog loadingDialog;
    private FragmentActivity activity;
    private final DialogProductTypeBinding binding;
    /**
     * Single display object shared by the constructor and both selection listeners; they change
     * its fields and bind it again.
     */
    private final ProductTypeModelVM productModel;
    /**
     * Built from the getNormalLive list and attached to secondTagLayout, while secondaryAdapter
     * comes from getHotLive and is attached to firstTagLayout.
     */
    private ProductTypeAdapter primaryAdapter;
    private ProductTypeAdapter secondaryAdapter;
    // 记录当前处于选中的位置
    private int selectedIndex = 0;

    /**
     * 构造函数
     *
     * @param activity 所在的activity
     * @param attrs    布局参数
     * @param product  商品对象
     */
    public ProductTypePopup(FragmentActivity activity, AttributeSet attrs, ProductDetailModel product) {
        super(activity, attrs);
        this.activity = activity;

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_product_type, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Translucent black fills the full-screen popup around the content.
        setBackgroundDrawable(new ColorDrawable(0x30000000));
        setAnimationStyle(R.style.popup_bottom_animation);
        setOutsideTouchable(true);
        setTouchable(true);

        // 使PopupWindow可以覆盖整个屏幕，不保留状态栏位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Sets PopupWindow's private mLayoutInScreen flag through reflection; if the field
                // is missing or inaccessible, the stack trace is printed and construction carries
                // on without it.
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // 获取viewModel，并把用户数据传递viewModel
        ProductTypeViewModel viewModel = ViewModelProviders.of(activity).get(ProductTypeViewModel.class);
        viewModel.setArgument(UserSession.getUserId());
        // 观察viewModel中的数据
        observeViewModel(activity, viewModel);
        binding.setViewModel(viewModel);

        // 创建界面显示用的数据对象
        productModel = new ProductTypeModelVM(product.getLitpic(), product.getPrice(), product.getKucun(), "选择产品规格");
        binding.setModelVM(productModel);

        // 从viewModel加载数据
        viewModel.loadProduct(product);
    }

    /**
     * 显示提示信息
     * @param message 要显示的提示信息
     */
    protected void showMessage(String message) {
        ToastUtil.show(activity, message);
    }

    /**
     * 观察viewModel中的数据
     *
     * @param activity  activity
     * @param viewModel 要观察的viewModel
     */
    private void observeViewModel(final FragmentActivity activity, final ProductTypeViewModel viewModel) {
        viewModel.getShowLoadingData().observe(activity, str -> showLoading());
        viewModel.getHideLoadingData().observe(activity, str -> hideLoading());
        viewModel.getToastData().observe(activity, str -> showMessage(str));
        viewModel.getNormalLive().observe(activity, bean -> {
            primaryAdapter = new ProductTypeAdapter(activity, bean);
            binding.secondTagLayout.setAdapter(primaryAdapter);
            primaryAdapter.setOnTypeSelectedListener((o, position) -> {
                // Picks from this list are numbered from 1; for example, position 0 gives
                // selectedIndex 1, and 0 remains the value until something is picked.
                selectedIndex = position + 1;
                productModel.setKucun(o.getKucun());
                productModel.setLitpic(o.getLitpic());
                productModel.setPrice(o.getPrice());
                productModel.setType(o.getFmname());
                // The same object is bound again so the layout shows the fields just changed.
                binding.setModelVM(productModel);
                viewModel.selectSpec(o);
            });
        });
        viewModel.getHotLive().observe(activity, bean -> {
            secondaryAdapter = new ProductTypeAdapter(activity, bean);
            binding.firstTagLayout.setAdapter(secondaryAdapter);
            secondaryAdapter.setOnTypeSelectedListener((o, position) -> {
                // Hot picks are numbered after all normal items; for example, with 3 normal items,
                // hot position 0 gives 0 + 1 + 3 = 4.
                selectedIndex = position + 1 + viewModel.getNormalItems().size();
                productModel.setKucun(o.getKucun());
                productModel.setLitpic(o.getLitpic());
                productModel.setPrice(o.getPrice());
                productModel.setType(o.getFmname());
                binding.setModelVM(productModel);
                viewModel.selectSpec(o);
            });
        });
        viewModel.getSpecLive().observe(activity, str -> {
            // Both adapters must already have been created by the two list events before a spec
            // event arrives.
            primaryAdapter.notifyDataChanged();
            secondaryAdapter.notifyDataChanged();
        });
        viewModel.getCloseLive().observe(activity, str -> {
            dismiss();
        });
        viewModel.getImagesLive().observe(activity, bean -> {
            // Opens the picture viewer on the image list from the view model, starting at the
            // current selectedIndex.
            new PictureViewerDialog(activity, R.style.picture_viewer_theme, bean, selectedIndex).show();
        });
        viewModel.getAddedLive().observe(activity, o -> {
            // 通知购物车页面
            RxBus.getInstance().post(CartFragment.class.getSimpleName(), new EventModel(20));
            dismiss();
        });
        viewModel.getCartLive().observe(activity, str -> {
            // 跳转到下单页
            dismiss();
            Intent intent = new Intent(activity, CommitOrdersActivity.class);
            // The string from the cart event is passed to the order page as the "data1" extra.
            intent.putExtra("data1", str);
            activity.startActivity(intent);
        });
    }

    /**
     * 显示加载对话框
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(activity);
        }
        LoadingDialogUtil.showDialog(loadingDialog);
    }

    /**
     * 隐藏加载对话框
     */
    protected void hideLoading() {
        LoadingDialogUtil.dismissDialog(loadingDialog);
    }

    /**
     * 设置布局的选中状态
     * @param selected 传给布局的值
     */
    public void setFromCart(boolean selected) {
        // Passes the flag to the layout's selected binding variable.
        binding.setSelected(selected);
    }
}
