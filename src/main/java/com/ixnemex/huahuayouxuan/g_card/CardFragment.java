/*
 * Hosts the post tabs of the main screen, filled by a CardViewModel through LiveData. Tab names
 * are added as they arrive, and each tab fid adds a child page to a list shared with the pager
 * adapter. The pager is attached and linked to the tabs only once the view model signals that
 * loading is done. Swiping to a page reports the index to the view model. The selected fid that
 * comes back is broadcast on RxBus to the child fragments.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseLazyFragment;
import com.ixnemex.huahuayouxuan.base.util.RxBus;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardBinding;
import com.ixnemex.huahuayouxuan.g_card.viewmodel.CardViewModel;
import com.ixnemex.huahuayouxuan.model.EventModel;
import com.ixnemex.huahuayouxuan.util.NetworkUtil;
import com.ixnemex.huahuayouxuan.wedgit.NetworkAnomalyView;

import java.util.ArrayList;

/**
 * 主界面的动态界面
 */
public class CardFragment extends BaseLazyFragment<CardViewModel, FragmentCardBinding>
        implements NetworkAnomalyView.OnReloadListener {

    private FragmentViewPagerAdapter pagerAdapter;


    /**
     * The same list object is given to pagerAdapter, so pages added by the fid observer become
     * visible to it.
     */
    private ArrayList<Fragment> fragments;


    private void observeViewModel() {
        viewModel.getNewTabName().observe(this, msg -> {
            // The newest tab is added as selected, while the tabs added below are not.
            binding.tabLayout.addTab(msg, true);

        });
        viewModel.getTabName().observe(this, msg -> {
            binding.tabLayout.addTab(msg, false);
        });
        viewModel.getTabFid().observe(this, msg -> {
            // Pages are matched to tabs by index, so tab names and fids must arrive in the same
            // order.
            fragments.add(CardChildFragment.newInstance(msg));
        });
        viewModel.getLoadDone().observe(this, msg -> {
            // The adapter is attached only here, after all tabs and pages have been collected.
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
        viewModel.getSelectedFidData().observe(this, msg -> {
            // Sends the selected fid to receivers registered under CardChildFragment's simple
            // name, using event code 1.
            RxBus.getInstance().post(CardChildFragment.class.getSimpleName(), new EventModel(1, msg));
        });
    }


    @Override
    protected void onUserVisible() {
        // 这个用户可见
    }

    @Override
    protected void onUserInvisible() {
        // 这个用户不可见
    }


    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        observeViewModel();
        binding.networkAnomalyView.setOnReloadListener(this);
        fragments = new ArrayList<>();
        // Uses the child fragment manager, so the child pages are owned by this fragment
        // rather than by the activity.
        pagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        // The base listener keeps the tab indicator in step with swipes, and the override also
        // tells the view model.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout.getTabLayout()) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewModel.selectTab(position);
            }
        });
        // Starts the first load with the current network availability.
        viewModel.retryLoad(NetworkUtil.isNetworkAvailable());
    }

    public void disposeAll() {
        // Asks the view model to publish the selected fid again.
        viewModel.publishSelectedFid();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return binding.getRoot();
    }

    @Override
    protected CardViewModel createViewModel() {
        return ViewModelProviders.of(this).get(CardViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }


    @Override
    public void onReload() {
        // The reload button reports the current network state to the view model.
        viewModel.onNetworkChanged(NetworkUtil.isNetworkAvailable());
    }
}
