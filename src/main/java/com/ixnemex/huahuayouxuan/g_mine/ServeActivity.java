/*
 * Builds a customer-service chat screen as a column of bubbles that only grows. Each LiveData from
 * ServeViewModel inflates a fresh binding and appends its root to contentLayout; nothing is reused
 * or removed. getServeResult fills the horizontal bottom button row and adds a greeting block.
 * Clicks on buttons, suggested texts, orders and plants go back to the view model as positions.
 * The view model then emits user echoes, replies, order lists, plant lists, logistics or
 * navigation targets. syncUserInfo runs before loadServe, so any IDs it sets are already in the
 * view model when loading starts.
 */
package com.ixnemex.huahuayouxuan.g_mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseActivity;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.databinding.ActivityServeBinding;
import com.ixnemex.huahuayouxuan.databinding.ServeDefaultBinding;
import com.ixnemex.huahuayouxuan.databinding.ServeOrdersBinding;
import com.ixnemex.huahuayouxuan.databinding.ServeTxtBinding;
import com.ixnemex.huahuayouxuan.databinding.ServeUserOrderBinding;
import com.ixnemex.huahuayouxuan.databinding.ServeUserTxtBinding;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.g_mine.viewmodel.ServeViewModel;
import com.ixnemex.huahuayouxuan.model.OrdeRexplogsModel;
import com.ixnemex.huahuayouxuan.model.OrderPlantModel;
import com.ixnemex.huahuayouxuan.model.ReturnDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity itself is the click listener only for the bottom button row; every nested list gets
 * its own lambda.
 */
public class ServeActivity extends BaseActivity<ServeViewModel, ActivityServeBinding> implements BaseMultiLayoutAdapter.OnItemClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_serve;
    }

    @Override
    protected ServeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ServeViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is bound before any observer is attached, so layout expressions can reach
        // it from the first frame.
        binding.setViewModel(viewModel);
        syncUserInfo();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the bottom buttons sit in a single sideways-scrolling row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        ServeBottomAdapter adapter = new ServeBottomAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        viewModel.getCloseEvent().observe(this, value -> finish());
        // Each emission replaces the bottom buttons but appends a new greeting block, so a second
        // emission shows two greetings.
        viewModel.getServeResult().observe(this, model -> {
            // 显示底部按钮
            adapter.setItems(model.getBtnArr());
            // 问好
            ServeDefaultBinding defaultBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_default, null, false);
            defaultBinding.setText(model.getGreeting());
            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            defaultBinding.recyclerView.setLayoutManager(manager1);
            BaseMultiLayoutAdapter adapter1 = new ServeDefaultAdapter(this);
            // Only the index is passed, so the view model's lookup must follow the same txtArr
            // order that is handed to setItems two lines below.
            adapter1.setOnItemClickListener((view, position) -> viewModel.onTxtClick(position));
            defaultBinding.recyclerView.setAdapter(adapter1);
            adapter1.setItems(model.getTxtArr());
            // The block was inflated with no parent, so its root layout params are ignored and
            // contentLayout's defaults apply when it is added here.
            binding.contentLayout.addView(defaultBinding.getRoot());
        });
        viewModel.getTxtLiveData().observe(this, txt -> {
            ServeUserTxtBinding userTxtBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_user_txt, null, false);
            userTxtBinding.setText(txt);
            userTxtBinding.setImageUrl(UserSession.getUserInfo().getAvatar());
            // Unlike the reply bubbles, the user's own bubble does not call scrollToBottom.
            binding.contentLayout.addView(userTxtBinding.getRoot());
        });
        viewModel.getMessageLiveData().observe(this, message -> {
            ServeTxtBinding txtBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_txt, null, false);
            txtBinding.setText(message);
            binding.contentLayout.addView(txtBinding.getRoot());
            scrollToBottom();
        });
        viewModel.getOrderListLiveData().observe(this, model -> {
            ServeOrdersBinding ordersBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_orders, null, false);
            List<ReturnDataModel.OrderlistBean> orderlist = model.getOrderlist();
            ordersBinding.setTitle("请选择订单：");
            ordersBinding.setSubtitle("查看更多");
            LinearLayoutManager orderLayoutManager = new LinearLayoutManager(this);
            ordersBinding.recyclerView.setLayoutManager(orderLayoutManager);
            ordersBinding.recyclerView.setNestedScrollingEnabled(false);
            // 填充订单列表
            ServeOrdersAdapter adapter2 = new ServeOrdersAdapter(this);
            adapter2.setOrderTitle(model.getOrderitemtxt());
            // The type is captured from this emission, so each order block keeps its own type even
            // after later blocks arrive. The first three positions are the same in the shortened
            // list and the full list, so the index stays valid after expanding.
            adapter2.setOnItemClickListener((view, position) -> viewModel.onOrderAction(position, model.getType()));
            ordersBinding.recyclerView.setAdapter(adapter2);
            // Shortens long lists and shows the "more" link; for example, 5 orders show orders 0
            // to 2 with the link visible. With 3 or fewer, setVisible is never called here, so the
            // link keeps the binding's default state.
            if (orderlist.size() > 3) {
                List<ReturnDataModel.OrderlistBean> list = new ArrayList<>();
                ordersBinding.setVisible(true);
                list.add(orderlist.get(0));
                list.add(orderlist.get(1));
                list.add(orderlist.get(2));
                adapter2.setItems(list);
            } else {
                adapter2.setItems(orderlist);
            }

            // Tapping the link swaps in the full list and hides the link; tapping again only
            // resets the same full list.
            ordersBinding.subtitleView.setOnClickListener(view -> {
                adapter2.setItems(orderlist);
                ordersBinding.setVisible(false);
            });

            binding.contentLayout.addView(ordersBinding.getRoot());
            scrollToBottom();
        });
        // 显示用户点击的订单
        viewModel.getSelectedOrder().observe(this, orderItem -> {
            ServeUserOrderBinding userOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_user_order, null, false);
            userOrderBinding.setOrderItem(orderItem);
            userOrderBinding.setOrderNo("");
            userOrderBinding.setImageUrl(UserSession.getUserInfo().getAvatar());
            binding.contentLayout.addView(userOrderBinding.getRoot());
        });
        // 显示植物列表
        viewModel.getPlantLiveData().observe(this, model -> {
            ServeOrdersBinding plantBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_orders, null, false);
            // Plant lists are always shown in full, so the "more" link is hidden from the start.
            plantBinding.setVisible(false);
            plantBinding.setTitle("请选择想要查询的植物：");
            List<OrderPlantModel.ArrsBean> arrs = model.getArrs();
            LinearLayoutManager manager2 = new LinearLayoutManager(this);
            plantBinding.recyclerView.setLayoutManager(manager2);
            BaseMultiLayoutAdapter adapter2 = new ServePlantAdapter(this);
            // The position maps into arrs, the list set on the next lines.
            adapter2.setOnItemClickListener((view, position) -> viewModel.selectArc(position));
            plantBinding.recyclerView.setAdapter(adapter2);
            adapter2.setItems(arrs);
            binding.contentLayout.addView(plantBinding.getRoot());
            scrollToBottom();
        });
        // 跳转到详情页面
        viewModel.getArcidLiveData().observe(this, arcid -> {
            Intent intent = new Intent(this, CuringActivity.class);
            // Receiving screens read the value under the "data1" key, as TranInfoActivity does
            // with its own extra.
            intent.putExtra("data1", arcid);
            startActivity(intent);
        });
        // 显示物流信息
        viewModel.getExplogsLiveData().observe(this, list -> {
            ServeOrdersBinding explogsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.serve_orders, null, false);
            explogsBinding.setTitle("您的物流详情如下：");
            explogsBinding.setSubtitle("查看完整物流信息：");
            LinearLayoutManager manager3 = new LinearLayoutManager(this);
            explogsBinding.recyclerView.setLayoutManager(manager3);
            ServeExplogsAdapter adapter3 = new ServeExplogsAdapter(this);
            explogsBinding.recyclerView.setAdapter(adapter3);
            // Same prefix scheme as the order list but with four rows: 6 entries show entries 0 to
            // 3 with the link. Here both branches set visibility explicitly.
            if (list.size() > 4) {
                List<OrdeRexplogsModel.ExplogsBean> explogsBeans = new ArrayList<>();
                explogsBeans.add(list.get(0));
                explogsBeans.add(list.get(1));
                explogsBeans.add(list.get(2));
                explogsBeans.add(list.get(3));
                adapter3.setItems(explogsBeans);
                explogsBinding.setVisible(true);
            } else {
                adapter3.setItems(list);
                explogsBinding.setVisible(false);
            }
            // Expanding keeps entry 0 first, so the adapter's active marker stays on the same row.
            explogsBinding.subtitleView.setOnClickListener(view -> {
                explogsBinding.setVisible(false);
                adapter3.setItems(list);
            });
            binding.contentLayout.addView(explogsBinding.getRoot());
            scrollToBottom();
        });
        // 跳转到售后页面
        viewModel.getActionLiveData().observe(this, afsid -> {
            Intent intent = new Intent(this, AfterSalesActivity.class);
            intent.putExtra("data1", afsid);
            startActivity(intent);
        });
        // 打开在线客服聊天
        viewModel.getChatLiveData().observe(this, value -> {
            HashMap<String, String> map = new HashMap<>();
            // Name and avatar are read from the session each time this fires, not cached at
            // onCreate.
            map.put("name", UserSession.getUserInfo().getUsername());
            map.put("avatar", UserSession.getUserInfo().getAvatar());
            MQIntentBuilder builder = new MQIntentBuilder(this);
            builder.setClientInfo(map);
            // The map is handed to the builder before the Intent it returns is started.
            startActivity(builder.build());
        });
        // Called last, after every observer is registered, so the results of loading have
        // subscribers.
        viewModel.loadServe();
    }

    // 登录后把用户信息传给 ViewModel
    private void syncUserInfo() {
        // When no one is logged in, the view model's IDs are simply left unset.
        if (UserSession.isLoggedIn()) {
            viewModel.setTag(UserSession.getUnionId());
            viewModel.setArgument(UserSession.getUserId());
        }
    }

    // 滚动到底部
    private void scrollToBottom() {
        // Posted rather than run at once, so the scroll happens after the just-added view has been
        // laid out. An immediate fullScroll would stop at the old bottom.
        new Handler().post(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onItemClick2(View view, int position) {
        // The position indexes the btnArr list last given to the bottom adapter.
        viewModel.onBtnClick(position);
    }
}
