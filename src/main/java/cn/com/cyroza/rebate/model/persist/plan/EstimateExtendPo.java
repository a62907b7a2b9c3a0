/*
 * Extends RebateEstimatePo with values meant for display: plan names, an expiry time, text forms
 * of four amounts and a map from integer keys to strings. Every member is a plain getter or
 * setter, so the class holds state and computes nothing. Each value reads back exactly as a caller
 * last set it.
 */
package cn.com.cyroza.rebate.model.persist.plan;

import java.util.Map;

public class EstimateExtendPo extends RebateEstimatePo{
    
    private static final long serialVersionUID = -7895894589486664788L;
    private String planNameList;
    private String expireTime;
    /**
     * The four underscore-prefixed String amounts are independent fields. Nothing here derives
     * them from any numeric amount, so whoever fills this object must set each one.
     */
    private String _amountTotal;
    private String _amountSurplus;
    private String _amountReserve;
    private String _amountSurplusRebate;
    private Map<Integer, String> planList;
    
    public Map<Integer, String> getPlanList() {
		return planList;
	}

	/**
	 * Stores the given map reference as it is, so later changes the caller makes through that map
	 * show up here.
	 */
	public void setPlanList(Map<Integer, String> planList) {
		this.planList = planList;
	}

	public String getPlanNameList() {
		return planNameList;
	}

	public void setPlanNameList(String planNameList) {
		this.planNameList = planNameList;
	}

	public String getExpireTime() {
        return expireTime;
    }



    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
    
    public String get_amountTotal() {
        return _amountTotal;
    }



    public void set_amountTotal(String _amountTotal) {
        this._amountTotal = _amountTotal;
    }



    public String get_amountSurplus() {
        return _amountSurplus;
    }



    public void set_amountSurplus(String _amountSurplus) {
        this._amountSurplus = _amountSurplus;
    }



    public String get_amountReserve() {
        return _amountReserve;
    }



    public void set_amountReserve(String _amountReserve) {
        this._amountReserve = _amountReserve;
    }



    public String get_amountSurplusRebate() {
        return _amountSurplusRebate;
    }



    public void set_amountSurplusRebate(String _amountSurplusRebate) {
        this._amountSurplusRebate = _amountSurplusRebate;
    }
    
}
