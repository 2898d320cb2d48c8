/*
 * Shows the cities of one province passed in by the caller and returns the picked city together
 * with that province. onCreate reads the province id and name, shows the name as the address text,
 * hides listLayout and asks the view model to load cities. The loaded list arrives through
 * getProvinces and fills the adapter. A tap builds the result and finishes.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ActivityAreaBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ProvinceViewModel;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;

public class CityActivity extends BaseActivity<ProvinceViewModel, ActivityAreaBinding> implements BaseMultiLayoutAdapter.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area;
    }

    private AreaAdapter adapter;
    private int provinceId;
    private String provinceName;

    @Override
    protected ProvinceViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ProvinceViewModel.class);
    }

    @Override
    public void onItemClick2(View view, int position) {
        AreaItemModel model = (AreaItemModel) adapter.getItems().get(position);
        Intent intent=new Intent();
        // A fresh model carries both levels: province name and id from the intent, and city name
        // and id from the tapped row. ProvinceActivity forwards this intent unchanged to its own
        // caller.
        AreaItemModel model1=new AreaItemModel();
        model1.setSheng(provinceName);
        model1.setShengid(provinceId);
        model1.setShi(model.getName());
        model1.setShiid(model.getId());
        intent.putExtra("data1",model1);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // When the extra is missing, the province id is 0, and that 0 is still passed to
        // loadCities.
        provinceId = getIntent().getIntExtra("data1", 0);
        provinceName = getIntent().getStringExtra("data2");
        viewModel.setAddressText(provinceName);
        // listLayout is part of the activity_area layout shared with ProvinceActivity; this screen
        // always hides it.
        binding.listLayout.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new AreaAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        viewModel.getCloseEvent().observe(this, s -> {
            finish();
        });

        viewModel.getProvinces().observe(this, list -> {
            adapter.setItems(list);
        });

        viewModel.loadCities(provinceId);
    }

}
