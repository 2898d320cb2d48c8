/*
 * Shows a three-page swipeable introduction inside a ViewPager, then hands over to MainActivity.
 * onCreate builds every page up front from the same data-bound layout, changing only the step
 * number. It passes the finished views to a small adapter that attaches and detaches them as the
 * pager needs. Only the third page's button leaves the guide, and both the entry and exit
 * animations are overridden.
 */
package com.ixnemex.huahuayouxuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.databinding.ActivityGuideBinding;
import com.ixnemex.huahuayouxuan.databinding.FragmentGuideBinding;
import com.ixnemex.huahuayouxuan.viewmodel.GuideViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideViewModel, ActivityGuideBinding> {

    @Override protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Zero resource ids turn off the closing animation; the call has to come right after
     * super.finish() to apply to this exit.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisible(false);
        overridePendingTransition(R.anim.slide_in, R.anim.hold);

        // All three pages are inflated here and kept for the activity's life, so the adapter never
        // inflates anything itself.
        List<View> viewList = new ArrayList<>();
        viewList.add(createPageView(1));
        viewList.add(createPageView(2));
        viewList.add(createPageView(3));
        binding.viewPager.setAdapter(new GuidePagerAdapter(viewList));
    }

    @Override protected GuideViewModel createViewModel() {
        return ViewModelProviders.of(this).get(GuideViewModel.class);
    }

    private View createPageView(int step) {
        FragmentGuideBinding fragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_guide, null, false);
        fragmentBinding.setStep(step);
        if (step == 1) {

        } else if (step == 2) {

        } else if (step == 3) {
            // Finishing after starting MainActivity takes the guide off the back stack, so
            // pressing back on the main screen does not return here.
            fragmentBinding.nextButton.setOnClickListener((v -> {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }));
        }
        return fragmentBinding.getRoot();
    }

    private static class GuidePagerAdapter extends PagerAdapter {
        private List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override public int getCount() {
            return views.size();
        }

        /**
         * The page view itself is returned as the key, which is why isViewFromObject compares by
         * identity.
         */
        @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        /**
         * Only detaches the view; the list still holds it, so the same instance is added again
         * when the page comes back into range.
         */
        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
