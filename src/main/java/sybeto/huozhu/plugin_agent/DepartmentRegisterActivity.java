/*
 * Screen that inflates its register layout and adds no view setup or presenter of its own.
 */
package sybeto.huozhu.plugin_agent;

import sybeto.huozhu.core.BaseActivity;
import sybeto.huozhu.core.BasePresenter;

/**
 * 入驻申请
 */

public class DepartmentRegisterActivity extends BaseActivity {


    @Override
    public int getResId() {
        return R.layout.plugin_agent_department_register_layout;
    }

    @Override
    public void initView() {



    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
