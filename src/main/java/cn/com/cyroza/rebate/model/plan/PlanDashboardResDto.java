/*
 * Returns two int counts to a dashboard caller, alongside whatever CommonDto carries. Because they
 * are primitives, they read 0 rather than null when a count was never set.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

public class PlanDashboardResDto extends CommonDto{

    private static final long serialVersionUID = 690443268125490589L;
    
    /*过期方案个数*/
    private int pastDueCount;
    /*新添加方案个数*/
    private int newDueCount;
    
    public int getPastDueCount() {
        return pastDueCount;
    }
    
    public void setPastDueCount(int pastDueCount) {
        this.pastDueCount = pastDueCount;
    }
    
    public int getNewDueCount() {
        return newDueCount;
    }
    
    public void setNewDueCount(int newDueCount) {
        this.newDueCount = newDueCount;
    }
}
