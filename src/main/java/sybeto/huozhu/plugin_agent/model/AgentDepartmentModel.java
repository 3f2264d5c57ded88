/*
 * Holds a count and a list of enterprise entries, each keeping an id, name, total, creation time
 * and tax rate as plain strings behind getters and setters.
 */
package sybeto.huozhu.plugin_agent.model;

import java.util.List;

public class AgentDepartmentModel {

    /**
     * cnt is stored on its own and is not derived from the list size here; list stays null until
     * set.
     */
    int cnt;
    List<AgentDepartmentItemModel> list;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public List<AgentDepartmentItemModel> getList() {
        return list;
    }

    public void setList(List<AgentDepartmentItemModel> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so an entry built outside this model needs an enclosing instance, as
     * in model.new AgentDepartmentItemModel().
     */
    public class AgentDepartmentItemModel {

        String agent_id;
        String enterprise_name;
        /**
         * total, create_time and tax_rate are strings, so any arithmetic or date handling needs
         * parsing by the caller.
         */
        String total;
        String create_time;
        String tax_rate;


        public String getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(String agent_id) {
            this.agent_id = agent_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
