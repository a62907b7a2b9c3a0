/*
 * Carries two int inputs, pastDue and newDue, on top of the fields inherited from CommonDto; both
 * read 0 if never set.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

public class PlanDashboardReqDto  extends CommonDto{

    private static final long serialVersionUID = -3123481139266805139L;
    
    private int pastDue;
    private int newDue;
    
    public int getPastDue() {
        return pastDue;
    }
    
    public void setPastDue(int pastDue) {
        this.pastDue = pastDue;
    }
    
    public int getNewDue() {
        return newDue;
    }
    
    public void setNewDue(int newDue) {
        this.newDue = newDue;
    }
}
