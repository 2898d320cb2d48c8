/*
 * Feeds a ViewPager from a fixed list of fragments and uses each fragment's root view as the page
 * object. instantiateItem adds a fragment to the FragmentManager once, without a container, and
 * attaches its view to the pager directly. destroyItem only detaches the view, so the fragment
 * stays added and is reused later. setPrimaryItem moves menu visibility and the user-visible hint
 * to the current page, and no pager state is saved or restored.
 */
package com.ixnemex.huahuayouxuan.g_card;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class FragmentViewPagerAdapter extends PagerAdapter {
    private FragmentManager fragmentManager;
    private FragmentTransaction curTransaction = null;
    private Fragment primaryFragment = null;
    private List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fn, List<Fragment> fs) {
        this.fragments = fs;
        this.fragmentManager = fn;
    }

    // Runs the garbage collector and clears Glide's memory cache
    public static void releaseMemory(Context context) {
        if (context != null) {
            System.gc();
            Glide.get(context).clearMemory();
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (this.curTransaction != null) {
            this.curTransaction.commitNowAllowingStateLoss();
            this.curTransaction = null;
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Any page other than the current primary one starts with its menu and user-visible hint
        // turned off; setPrimaryItem turns them on once the page becomes current.
        Fragment mFragment = fragments.get(position);
        if (mFragment != null && mFragment != this.primaryFragment) {
            mFragment.setMenuVisibility(false);
            mFragment.setUserVisibleHint(false);
        }
        if (mFragment != null && !mFragment.isAdded()) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.add(mFragment, mFragment.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
            // Running the pending add right away lets the fragment create its view before
            // getView() is read below.
            this.fragmentManager.executePendingTransactions();

        }
        // A view that already has a parent is still attached from an earlier call, and adding it
        // again would make ViewGroup throw.
        if (mFragment != null && mFragment.getView().getParent() == null) {
            container.addView(mFragment.getView());
        }
        // The view itself is returned as the page object, which is why isViewFromObject compares
        // view and object by identity.
        return mFragment != null ? mFragment.getView() : null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Every page removal also triggers a gc request and a Glide memory-cache clear through
        // releaseMemory.
        releaseMemory(fragments.get(position).getContext());
        if (fragments.get(position) != null) {
            container.removeView(fragments.get(position).getView());
        }

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment mFragment = fragments.get(position);
        // Setting the same page again changes nothing. Otherwise the old page loses its menu and
        // hint, the new one gains them, and it becomes primaryFragment.
        if (mFragment != this.primaryFragment) {
            if (this.primaryFragment != null) {
                this.primaryFragment.setMenuVisibility(false);
                this.primaryFragment.setUserVisibleHint(false);
            }
            if (mFragment != null) {
                mFragment.setMenuVisibility(true);
                mFragment.setUserVisibleHint(true);
            }
            this.primaryFragment = mFragment;
        }
    }
}
