/*
 * Holds a count, a numeric total and a list of entries, each carrying a check code, confirmed
 * amount, finish time and id as strings behind getters and setters.
 */
package sybeto.huozhu.plugin_agent.model;

import java.util.List;

public class AgentListModel {

    int cnt;
    /**
     * total is a float while each entry's confirm_money is a string; nothing here sums the entries
     * into total, so the two are set independently.
     */
    float total;
    List<AgentListItemModel> list;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public List<AgentListItemModel> getList() {
        return list;
    }

    public void setList(List<AgentListItemModel> list) {
        this.list = list;
    }

    /**
     * Non-static inner class: an entry can only be built with an enclosing AgentListModel
     * instance.
     */
    public class AgentListItemModel {

        private String check_code;
        private String confirm_money;
        private String finish_time;
        private String recon_id;

        public String getRecon_id() {
            return recon_id;
        }

        public void setRecon_id(String recon_id) {
            this.recon_id = recon_id;
        }

        public String getCheck_code() {
            return check_code;
        }

        public void setCheck_code(String check_code) {
            this.check_code = check_code;
        }

        public String getConfirm_money() {
            return confirm_money;
        }

        public void setConfirm_money(String confirm_money) {
            this.confirm_money = confirm_money;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }
    }
}
