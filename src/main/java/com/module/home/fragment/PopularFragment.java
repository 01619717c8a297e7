/*
 * Fragment for the popular page. It names its layout resource, creates a PopularPresenter and
 * attaches it to the host activity and to itself, and sets up no UI. The static initializer builds
 * a Companion instance and discards it; Companion holds no state.
 */
package com.module.home.fragment;

import com.lib.common.base.BaseFragment;
import com.lib.common.base.IBasePresenter;
import com.module.home.R;
import com.module.home.contract.PopularContract;
import com.module.home.databinding.HomeFragmentPopularBinding;
import com.module.home.presenter.PopularPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopularFragment extends BaseFragment<HomeFragmentPopularBinding, PopularContract.Presenter> {

    static {
        new Companion(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_fragment_popular;
    }

    @Override
    public void initPresenter() {
        // The presenter must be set before it is read back. checkNotNull throws if getMPresenter
        // returns null, and the cast needs a PopularContract.Presenter.
        setMPresenter(new PopularPresenter());
        IBasePresenter mPresenter = getMPresenter();
        Intrinsics.checkNotNull(mPresenter);
        PopularContract.Presenter presenter = (PopularContract.Presenter) mPresenter;
        // getActivity() returns null if the fragment is not attached to an activity when
        // initPresenter runs.
        presenter.attachView(getActivity(), this);
    }

    @Override
    public void initUI() {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
