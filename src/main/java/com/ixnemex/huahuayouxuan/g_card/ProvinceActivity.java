/*
 * Lets the user pick an area, either a province followed by a city or an area found from the
 * device location. onCreate loads the province list. Unless the caller passed "0" as data1, it
 * also shows listLayout and tries to locate the device after checking location permissions. A
 * province tap opens CityActivity, whose OK result is passed straight back, while a located area
 * comes back through the view model's toast event. Both paths return RESULT_OK with the pick under
 * data1.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ActivityAreaBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.ProvinceViewModel;
import com.ixnemex.huahuayouxuan.model.AreaItemModel;
import com.ixnemex.huahuayouxuan.util.LocationHelper;

public class ProvinceActivity extends BaseActivity<ProvinceViewModel, ActivityAreaBinding>
        implements BaseMultiLayoutAdapter.OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area;
    }

    private AreaAdapter adapter;

    @Override
    protected ProvinceViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ProvinceViewModel.class);
    }

    @Override
    public void onItemClick2(View view, int position) {
        AreaItemModel model = (AreaItemModel) adapter.getItems().get(position);
        Intent intent = new Intent(this, CityActivity.class);
        intent.putExtra("data1", model.getId());
        intent.putExtra("data2", model.getName());
        startActivityForResult(intent, 8);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("data1");
        binding.setViewModel(viewModel);
        viewModel.setAddressText("地区");
        // A data1 of "0" hides listLayout and skips location entirely; null or any other value
        // shows listLayout.
        if ("0".equals(data)) {
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.listLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                // The permission request goes out only when neither coarse nor fine location is
                // granted; holding either one goes straight to locating.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //没有授权，编写申请权限代码
                    ActivityCompat.requestPermissions(this, permissions, 2);
                } else {
                    disposeAll();
                }
            } else {
                disposeAll();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new AreaAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);


        // Loading starts before the observers below are attached; LiveData still hands the latest
        // value to an observer once the activity is active.
        viewModel.loadProvinces();


        viewModel.getCloseEvent().observe(this, s -> {
            finish();
        });

        viewModel.getProvinces().observe(this, list -> {
            adapter.setItems(list);
        });

        // Each finish event ends the screen with the view model's selected area as the result.
        viewModel.getFinishEvent().observe(this,s -> {
            Intent intent=new Intent();
            intent.putExtra("data1",viewModel.getSelectedArea());
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }

    private void disposeAll() {
        // Asks for a location. A null location is ignored, so no area is resolved and the screen
        // stays open.
        LocationHelper.getInstance().requestLocation(location -> {
            if (location != null) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                viewModel.resolveArea(longitude, latitude);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //用户开启权限回调
        if (requestCode == 2) {
            for (int i : grantResults) {
                // Only the first entry of grantResults is checked, which belongs to coarse
                // location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    disposeAll();
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 8 matches the CityActivity launch in onItemClick2. A cancelled city pick leaves
        // this screen open so another province can be chosen.
        if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK,data);
                finish();
            }
        }
    }
}
