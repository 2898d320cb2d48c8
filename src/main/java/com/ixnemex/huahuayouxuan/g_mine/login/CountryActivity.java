/*
 * Lists international dialing codes and returns the one the user picks. On create it shows a
 * loading indicator and asks the view model for the list. When the data arrives it fills the
 * adapter, adds a group-header decoration built from the items, and gives the index bar the header
 * letters. A tap returns that row's code under data1 with RESULT_OK, and a load error simply
 * closes the screen.
 */
package com.ixnemex.huahuayouxuan.g_mine.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.databinding.ActivityCountryBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.viewmodel.CountryViewModel;
import com.ixnemex.huahuayouxuan.model.CountryModel;
import com.ixnemex.huahuayouxuan.wedgit.indexbar.NormalDecorationList;

import java.util.List;

/**
 * 类描述: 选择国际区号
 */
public class CountryActivity extends BaseActivity<CountryViewModel, ActivityCountryBinding> implements BaseMultiLayoutAdapter.OnItemClickListener {

    private LinearLayoutManager layoutManager;
    private CountryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    protected CountryViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CountryViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        disposeAll();
    }

    public void disposeAll() {
        layoutManager = new LinearLayoutManager(this);
        binding.countryList.setLayoutManager(layoutManager);

        adapter = new CountryAdapter(this);
        adapter.setOnItemClickListener(this);

        showLoading();

        viewModel.loadCountries();

        // On error the screen finishes without setting a result, and the callers act only on
        // RESULT_OK, so they keep their current code.
        viewModel.getCloseLiveData().observe(this, v -> finish());

        viewModel.getCountryLiveData().observe(this, vm -> {
            hideLoading();

            // The heads list labels the index bar and the items fill the list. The index jump
            // lands at the start of a group only if the items are ordered by first character.
            List<String> lists = vm.getHeads();
            List<CountryModel.ItemBean> items = vm.getItems();
            adapter.setItems(items);
            layoutManager.scrollToPositionWithOffset(0, 0);

            // The header height and the text size are given in dp and converted to pixels.
            NormalDecorationList decoration = new CountryGroupDecoration(this, items);
            decoration.setHeaderHeight(DensityUtil.dp2px(30.0F));
            decoration.setHeaderColor(getResources().getColor(R.color.country_header_bg));
            decoration.setTextSize(DensityUtil.dp2px(16.0F));
            decoration.setTextColor(getResources().getColor(R.color.text_hint));

            binding.countryList.addItemDecoration(decoration);
            binding.countryList.setAdapter(adapter);

            binding.indexLayout.setIndexBarHeightRatio(0.9f);
            binding.indexLayout.getIndexBar().setIndexTextSize(DensityUtil.dp2px(14.0F));
            binding.indexLayout.getIndexBar().setNorTextColor(getResources().getColor(R.color.theme_color));
            binding.indexLayout.getIndexBar().setSelTextColor(getResources().getColor(R.color.theme_color));
            binding.indexLayout.getIndexBar().setIndexsList(lists);
            // Linear scan: for index "B" it scrolls to the first item whose getFirstcharacter() is
            // "B", with zero offset. A letter with no matching item leaves the list where it is.
            binding.indexLayout.getIndexBar().setIndexChangeListener(s -> {
                for (int i = 0; i < items.size(); i++) {
                    if (s.equals(items.get(i).getFirstcharacter())) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            });
        });
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The position indexes the adapter's current items, so the code returned belongs to the
        // tapped row.
        String code = (adapter.getItems().get(position)).getCode();
        Intent intent = new Intent();
        intent.putExtra("data1", code);
        setResult(RESULT_OK, intent);
        finish();
    }

}
