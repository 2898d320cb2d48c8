/*
 * Feeds the home product grid: position 0 always gets a header row, and every later position gets
 * a product row bound from the adapter's item list. Each header holder builds its own
 * HeadHomeViewModel, starts six loads in its constructor and observes the resulting LiveData
 * against the activity lifecycle. Those observers fill the banner and the two nested adapters, and
 * turn click events from the view model into screen launches. Product rows are bound to their
 * HomeModel, with the title built by SpannableUtil.
 */
package com.ixnemex.huahuayouxuan.g_home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.HeadHomeBannerBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadHomeBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemHomeBinding;
import com.ixnemex.huahuayouxuan.g_home.viewmodel.HeadHomeViewModel;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.HomeModel;
import com.ixnemex.huahuayouxuan.model.HomeScrollModel;
import com.ixnemex.huahuayouxuan.util.SpannableUtil;

public class HomeAdapter extends BaseMultiLayoutAdapter<HomeModel> {

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The count includes the header, so the list's element at index 0 sits under the header
        // and is never bound as a product row; a list of 11 models shows the header plus 10
        // products.
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches end with executePendingBindings so the row's data is applied now, before
        // the RecyclerView measures it, rather than on a later frame.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            HeadHomeBinding binding = (HeadHomeBinding) ((HeadViewHolder) holder).getBinding();
            // The view model comes from the holder, not from the item list, so rebinding the
            // header never reloads its data.
            binding.setViewModel(headViewHolder.viewModel);
            binding.tabView.setSelected(true);
            binding.executePendingBindings();
        }

        if (holder instanceof ViewHolder) {
            ItemHomeBinding binding = (ItemHomeBinding) ((ViewHolder) holder).getBinding();
            HomeModel homeModel = getItems().get(position);
            binding.setHome(homeModel);
            // The flag and product name are combined by SpannableUtil; the two float values are
            // passed through unchanged.
            binding.title.setText(SpannableUtil.buildIndentedText(
                    homeModel.getFlag_f(),
                    homeModel.getProname(),
                    9f,
                    13f
            ));
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 comes only from position 0, matching getItemViewType; every other type gets
        // a product row.
        if (viewType == 0) {
            HeadHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.head_home, parent, false);
            return new HeadViewHolder(binding);
        } else {
            ItemHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Header row that owns its data: constructing it creates the view model, wires the two nested
     * lists and registers every observer, so each new header holder loads the header data again.
     */
    protected class HeadViewHolder extends ItemViewHolder<HeadHomeBinding> {

        private final HeadHomeViewModel viewModel;

        HomeAdapter getAdapter() {
            return HomeAdapter.this;
        }

        public HeadViewHolder(HeadHomeBinding binding) {
            super(binding);

            /*
             *RecommendNew
             */
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recommendNewList.setLayoutManager(layoutManager);
            RecommendNewAdapter recommendNewAdapter = new RecommendNewAdapter(context);
            recommendNewAdapter.setActivity(getActivity());
            binding.recommendNewList.setAdapter(recommendNewAdapter);

            /*
             *RecommendType
             */
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            binding.recommendTypeList.setLayoutManager(layoutManager2);
            binding.recommendTypeList.setNestedScrollingEnabled(false);
            RecommendTypeAdapter recommendTypeAdapter = new RecommendTypeAdapter(context);
            recommendTypeAdapter.setActivity(getActivity());
            binding.recommendTypeList.setAdapter(recommendTypeAdapter);


            // The nested adapters are created before the observers below because the new-product
            // and type observers write into them.
            viewModel = new HeadHomeViewModel();
            // 初始化数据
            viewModel.loadTips();
            viewModel.loadLabels();
            viewModel.loadActives();
            viewModel.loadScrolls();
            viewModel.loadProducts();
            viewModel.loadTypes();

            //观察liveData数据
            // scroll
            viewModel.getScrollLive().observe(getActivity(), list -> {
                binding.bannerView.setPages(new BannerHolderFactory(this), list)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .b(true)
                        .setOnItemClickListener(position -> {
                            Intent intent = new Intent(context, ProductsDetailActivity.class);
                            intent.putExtra("data1", list.get(position).getAdUrl());
                            context.startActivity(intent);
                        });
            });
            // new product
            viewModel.getProductLive().observe(getActivity(), list -> {
                recommendNewAdapter.setItems(list);
            });
            // new type
            viewModel.getTypeLive().observe(getActivity(), list -> {
                recommendTypeAdapter.setItems(list);
            });
            // product
            viewModel.getValueLive().observe(getActivity(), proid -> {
                Intent intent = new Intent(context, ProductsDetailActivity.class);
                intent.putExtra("data1", proid);
                context.startActivity(intent);
            });
            // active
            viewModel.getClassActiveLive().observe(getActivity(), model -> {
                Intent intent = new Intent(context, TypeClassActivity.class);
                intent.putExtra("data1", model.getT1());
                intent.putExtra("data2", model.getT2());
                intent.putExtra("data3", model.getT3());
                intent.putExtra("data4", model.getT4());
                intent.putExtra("data5", model.getTname());
                context.startActivity(intent);
            });
            // icon
            viewModel.getLabelLive().observe(getActivity(), model -> {
                Intent intent = new Intent(context, TypeClassActivity.class);
                intent.putExtra("data1", model.getT1());
                intent.putExtra("data2", model.getT2());
                intent.putExtra("data3", model.getT3());
                intent.putExtra("data4", model.getT4());
                intent.putExtra("data5", model.getTypename());
                context.startActivity(intent);
            });
            // tips
            viewModel.getTipsLive().observe(getActivity(), model -> {
                // Tips are pushed straight into the binding variable when they arrive, not through
                // the view model set in onBindViewHolder.
                binding.setTips(model);
            });
        }
    }

    /**
     * Banner page holder; binding is assigned only in initView, so updateUI depends on initView
     * having run first on the same holder.
     */
    class BannerHolder extends Holder<HomeScrollModel> {

        private HeadHomeBannerBinding binding;

        public BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateUI(HomeScrollModel data) {
            binding.setImageUrl(data.getAdImg());
        }
    }

    protected class ViewHolder extends ItemClickViewHolder<ItemHomeBinding> {

        public ViewHolder(ItemHomeBinding binding) {
            super(binding);
        }
    }
}
