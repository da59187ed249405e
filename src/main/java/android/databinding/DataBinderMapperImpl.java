/*
 * Picks the generated binding class to build from the integer layout resource id alone, and wraps
 * an already inflated root view with it. The binding component is passed through unchanged. Each
 * call for a known id makes a new binding object; nothing is cached or shared between calls, so
 * two calls for the same view give two separate instances. The switch is the whole lookup: an id
 * with no case gets null rather than an error, so every bound layout needs its own entry here.
 */
package android.databinding;

import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.databinding.ActivityChangeAddressBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityDivideOrderBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityForgetBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityFxOrdersBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityGetmoneyBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityInviteBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityLoginBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityMainBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityNickBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityOrderDetailBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityRecordBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivitySettingBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityShopsBindingImpl;
import com.dalvirio.craftsmanb.databinding.ActivityTeamBindingImpl;
import com.dalvirio.craftsmanb.databinding.FragmentDivideOrderBindingImpl;
import com.dalvirio.craftsmanb.databinding.FragmentHomeBindingImpl;
import com.dalvirio.craftsmanb.databinding.FragmentIncomeBindingImpl;
import com.dalvirio.craftsmanb.databinding.FragmentMeBindingImpl;
import com.dalvirio.craftsmanb.databinding.FragmentOrderBindingImpl;
import com.dalvirio.craftsmanb.databinding.ItemDateBindingImpl;
import com.dalvirio.craftsmanb.databinding.ItemDialogListBindingImpl;
import com.dalvirio.craftsmanb.databinding.ItemMoneyBindingImpl;
import com.dalvirio.craftsmanb.databinding.ItemSaleBindingImpl;
import com.dalvirio.craftsmanb.databinding.ItemShopBindingImpl;
import com.dalvirio.craftsmanb.databinding.ItemTeamBindingImpl;
import com.dalvirio.craftsmanb.databinding.TitleBarBindingImpl;

/**
 * Maps each bound layout of the app to its binding class. DataBindingUtil asks it for the binding
 * of a freshly inflated root; a layout that is not bound gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing to set up: the mapper has no fields, so one instance can serve every lookup and the
     * order of calls does not matter.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Matches layoutId against the R.layout constants and builds the matching BindingImpl from the
     * given component and root view. The view is not checked against the id, so whatever pair the
     * caller supplies goes straight to the constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A switch works because the R.layout values are compile-time constants. Each case returns
        // at once, so the alphabetical order of the cases has no effect on the result.
        switch (layoutId) {
            // For example, a root inflated from activity_change_address gives an
            // ActivityChangeAddressBindingImpl that holds that same view and component.
            case R.layout.activity_change_address:
                return new ActivityChangeAddressBindingImpl(bindingComponent, view);
            case R.layout.activity_divide_order:
                return new ActivityDivideOrderBindingImpl(bindingComponent, view);
            case R.layout.activity_forget:
                return new ActivityForgetBindingImpl(bindingComponent, view);
            case R.layout.activity_fx_orders:
                return new ActivityFxOrdersBindingImpl(bindingComponent, view);
            case R.layout.activity_getmoney:
                return new ActivityGetmoneyBindingImpl(bindingComponent, view);
            case R.layout.activity_invite:
                return new ActivityInviteBindingImpl(bindingComponent, view);
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(bindingComponent, view);
            case R.layout.activity_nick:
                return new ActivityNickBindingImpl(bindingComponent, view);
            case R.layout.activity_order_detail:
                return new ActivityOrderDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_record:
                return new ActivityRecordBindingImpl(bindingComponent, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(bindingComponent, view);
            case R.layout.activity_shops:
                return new ActivityShopsBindingImpl(bindingComponent, view);
            case R.layout.activity_team:
                return new ActivityTeamBindingImpl(bindingComponent, view);
            case R.layout.fragment_divide_order:
                return new FragmentDivideOrderBindingImpl(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_income:
                return new FragmentIncomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_me:
                return new FragmentMeBindingImpl(bindingComponent, view);
            case R.layout.fragment_order:
                return new FragmentOrderBindingImpl(bindingComponent, view);
            // Each item case returns a fresh instance, so every inflated item view gets its own
            // binding, even when several share one layout.
            case R.layout.item_date:
                return new ItemDateBindingImpl(bindingComponent, view);
            case R.layout.item_dialog_list:
                return new ItemDialogListBindingImpl(bindingComponent, view);
            case R.layout.item_money:
                return new ItemMoneyBindingImpl(bindingComponent, view);
            case R.layout.item_sale:
                return new ItemSaleBindingImpl(bindingComponent, view);
            case R.layout.item_shop:
                return new ItemShopBindingImpl(bindingComponent, view);
            case R.layout.item_team:
                return new ItemTeamBindingImpl(bindingComponent, view);
            case R.layout.title_bar:
                return new TitleBarBindingImpl(bindingComponent, view);
        }
        // Reached for any id without a case above, such as 0 or an id from another resource
        // package; the caller gets null and must handle it.
        return null;
    }
}
