/*
 * Flattens day groups into one RecyclerView list, where each group takes one header row plus one
 * row per bill. find walks the groups to map any position back to its group; getItemViewType and
 * onBindViewHolder both use it, so no index table has to be kept in step with the data. A header
 * shows its first bill's date and the day's totals. A bill row shows category, remark and a signed
 * amount, and a tap opens TallyActivcityPlus to edit that bill.
 */
package app.module.common.base.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import java.text.DecimalFormat;
import java.util.List;

import common.app.core.module.util.DateUtils;

import main.java.com.vest.mvc.bean.BillFindBean;
import main.java.com.vest.mvc.bean.BillInfoBean;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;

/**
 * Day groups, each a header row (date, day's income and expense) followed by its bills. Rows are
 * read from the groups at bind time, so groups sorted after setData show in their new order.
 */
public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DAY = 0;
    private static final int TYPE_BILL = 1;

    private final Context context;
    private final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Null until setData is called; getItemCount then reports 0, so find is never reached with
     * null.
     */
    private List<BillFindBean.PartTotalsBean> data;

    public BillAdapter(Context context) {
        this.context = context;
    }

    /**
     * Day headers show each bill's own date, so the picked month is not needed here.
     */
    public void setYearMonth(String year, String month) {
    }

    public void setData(List<BillFindBean.PartTotalsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (data != null) {
            for (BillFindBean.PartTotalsBean day : data) {
                // A group with n bills takes n plus 1 rows; groups of 2 and 1 bills give 3 plus 2,
                // so 5 rows.
                count += 1 + day.getBillInfos().size();
            }
        }
        return count;
    }

    /**
     * The day group holding position; position becomes the index inside it, -1 for its header.
     */
    private BillFindBean.PartTotalsBean find(int[] position) {
        for (BillFindBean.PartTotalsBean day : data) {
            int size = 1 + day.getBillInfos().size();
            // With groups sized 3 and 2, position 4 is not under 3, so it drops to 1 and the
            // second group is checked. 1 is under 2, so it becomes 0, that group's first bill.
            // Position 3 would become -1, that group's header.
            if (position[0] < size) {
                position[0]--;
                return day;
            }
            position[0] -= size;
        }
        // Reached only for positions at or past getItemCount.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        int[] index = {position};
        find(index);
        return index[0] < 0 ? TYPE_DAY : TYPE_BILL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_DAY ? R.layout.item_bill_day : R.layout.item_bill;
        // RecyclerView's holder class is abstract, so an empty anonymous subclass is used, and
        // views are looked up by id at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = {position};
        BillFindBean.PartTotalsBean day = find(index);
        View item = holder.itemView;
        if (index[0] < 0) {
            // Relies on every group holding at least one bill, and takes the first bill's date as
            // the group's day.
            long date = day.getBillInfos().get(0).getDate();
            ((TextView) item.findViewById(R.id.tv_day_date)).setText(DateUtils.format(date, "MM月dd日"));
            ((TextView) item.findViewById(R.id.tv_day_total)).setText(
                    "收入:" + df.format(day.getTotalIn()) + "  支出:" + df.format(day.getTotalOut()));
            return;
        }
        final BillInfoBean bill = day.getBillInfos().get(index[0]);
        // Any type other than "IN" is shown as an expense with a minus sign.
        boolean income = "IN".equals(bill.getType());
        ((TextView) item.findViewById(R.id.tv_bill_category)).setText(bill.getCategory());
        ((TextView) item.findViewById(R.id.tv_bill_remark)).setText(bill.getRemark());
        ((TextView) item.findViewById(R.id.tv_bill_money)).setText((income ? "+" : "-") + df.format(bill.getMoney()));
        // The listener is set again on every bind, so a recycled row opens the bill it now shows
        // rather than an earlier one.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TallyActivcityPlus.class);
                intent.putExtra(TallyActivcityPlus.BILL_INFO_KEY, bill);
                intent.putExtra(TallyActivcityPlus.IS_TALLY_EDIT_KEY, true);
                context.startActivity(intent);
            }
        });
    }
}
