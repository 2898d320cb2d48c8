package com.ixnemex.huahuayouxuan.g_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.AppTestSupport;
import com.ixnemex.huahuayouxuan.MainActivity;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardBinding;
import com.ixnemex.huahuayouxuan.databinding.FragmentCardChildBinding;
import com.ixnemex.huahuayouxuan.databinding.ItemCardBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community tab: forum tabs, feeds, likes from the feed. */
@RunWith(RobolectricTestRunner.class)
public class CardFeedTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type, int index) {
        int k = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && k++ == index) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void communityTabShowsForumTabsAndCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.findViewById(R.id.tv_tab_consumption).getParent()).performClick();
        AppTestSupport.waitFor("the feed", () -> fragment(main, CardChildFragment.class, 0) != null);
        FragmentCardBinding tabs = DataBindingUtil.getBinding(fragment(main, CardFragment.class, 0).getView());
        // 推荐 and 精选, then the seeded forums less the first one.
        assertEquals(5, tabs.tabLayout.getTabLayout().getTabCount());
        FragmentCardChildBinding feed = DataBindingUtil.getBinding(fragment(main, CardChildFragment.class, 0).getView());
        AppTestSupport.waitFor("cards", () -> feed.recyclerView.getAdapter().getItemCount() > 1);
        RecyclerView list = feed.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ItemCardBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(row.titleText.getText().length() > 0);

        row.getRoot().performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
