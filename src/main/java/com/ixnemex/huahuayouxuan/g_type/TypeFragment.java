/*
 * Shows a two-pane category screen: a ListView of categories on the left and a three-column grid
 * of products grouped under title rows on the right, both filled from TypeViewModel. initData
 * builds the adapters, subscribes to the view model's LiveData in disposeAll and then asks for the
 * categories. The view model answers by posting the categories and then the first category's
 * products. Clicking a category calls selectLeftType, which posts the highlighted position and
 * reloads the products. Clicking a product opens ProductsDetailActivity, and the anomaly view's
 * reload starts again from the category request.
 */
package com.ixnemex.huahuayouxuan.g_type;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.FragmentTypeBinding;
import com.ixnemex.huahuayouxuan.g_home.search.SearchActivity;
import com.ixnemex.huahuayouxuan.g_mine.MessageActivity;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.g_type.viewmodel.TypeViewModel;
import com.ixnemex.huahuayouxuan.model.TypeRightModel;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;

/**
 * 分类页面
 */
public class TypeFragment extends BaseLazyFragment<TypeViewModel, FragmentTypeBinding> implements AdapterView.OnItemClickListener, BaseMultiLayoutAdapter.OnItemClickListener, NetworkAnomalyView.OnReloadListener {

    private TypeLeftAdapter leftAdapter;
    private TypeRightAdapter rightAdapter;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected TypeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(TypeViewModel.class);
    }

    /**
     * 事件处理
     */
    private void disposeAll() {
        // Subscriptions must be registered before loadLeftTypes runs: these getters create the
        // LiveData objects that the view model later writes through its fields directly, so
        // calling them first keeps those fields non-null.
        viewModel.getLeftTypesLiveData().observe(this, typeLeftModels -> leftAdapter.setLeftTypes(typeLeftModels));
        viewModel.getSelectedPositionLiveData().observe(this, integer -> {
            leftAdapter.setSelectedPosition(integer);
            // The full refresh redraws every row, so the old and the new selected rows swap
            // between bold and normal text.
            leftAdapter.notifyDataSetChanged();
        });
        viewModel.getRightProductsLiveData().observe(this, itemsBeans -> rightAdapter.setItems(itemsBeans));
        viewModel.getSearchEvent().observe(this, s -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });
        viewModel.getMessageEvent().observe(this, s -> startActivity(new Intent(getContext(), MessageActivity.class)));
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        binding.networkAnomalyView.setOnReloadListener(this);
        // 数据适配
        leftAdapter = new TypeLeftAdapter(getContext(), R.layout.item_type_left);
        binding.typeList.setAdapter(leftAdapter);
        binding.typeList.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Title rows take all three columns and product rows take one, so each group starts on a
        // new line; for example, a title followed by four products gives rows of 1, 3 and 1 item.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return viewModel.getSpanSize(position);
            }
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        rightAdapter = new TypeRightAdapter(getContext());
        rightAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(rightAdapter);
        // 事件处理
        disposeAll();
        viewModel.loadLeftTypes();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        viewModel.selectLeftType(position);
    }

    @Override
    public void onItemClick2(View view, int position) {
        Intent intent = new Intent(getContext(), ProductsDetailActivity.class);
        // The position indexes the same product list the adapter displays, and that product's id
        // is passed to the detail screen under the key data1.
        intent.putExtra("data1", rightAdapter.getItems().get(position).getProid());
        startActivity(intent);
    }

    @Override
    public void onReload() {
        viewModel.reload();
    }
}
