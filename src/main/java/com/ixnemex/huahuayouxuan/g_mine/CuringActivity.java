/*
 * Shows a care article. The title from the "data1" extra is handed to CuringViewModel. When the
 * loaded model arrives, its HTML body is rendered in a WebView and its recommended products fill a
 * horizontal list. Tapping a product opens ProductsDetailActivity with that product's id, and a
 * finish event from the view model closes the screen.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ActivityCuringBinding;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.CuringViewModel;
import com.ixnemex.huahuayouxuan.g_products.ProductsDetailActivity;
import com.ixnemex.huahuayouxuan.model.CuringModel;

public class CuringActivity extends BaseActivity<CuringViewModel, ActivityCuringBinding>
        implements BaseMultiLayoutAdapter.OnItemClickListener {


    private CuringAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the starting intent lacks the extra; it is passed unchanged to loadCuring.
        String title = getIntent().getStringExtra("data1");
        binding.setViewModel(viewModel);
        viewModel.loadCuring(title);
        // Observers are registered after loadCuring; LiveData gives a new observer the latest
        // value, so a result set before this line is still delivered.
        viewModel.getCloseEvent().observe(this, s -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CuringAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        viewModel.getCuring().observe(this, curingModel -> {
            // With a null base URL, relative links in the body have no page origin to resolve
            // against.
            binding.webView.loadDataWithBaseURL(null, curingModel.getBody(),
                    "text/html",
                    "utf-8", null);
            adapter.setItems(curingModel.getRecommendpros());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curing;
    }

    @Override
    protected CuringViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CuringViewModel.class);
    }

    @Override
    public void onItemClick2(View itemView, int position) {
        Intent intent = new Intent(this, ProductsDetailActivity.class);
        // The id sent as "data1" comes from getProid of the tapped recommended product.
        intent.putExtra("data1", ((CuringModel.RecommendprosBean) adapter.getItems().get(position)).getProid());
        startActivity(intent);
    }

}
