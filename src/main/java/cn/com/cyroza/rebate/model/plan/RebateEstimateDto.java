/*
 * Carries one rebate estimate record plus the paging and condition fields inherited from
 * PageConditionCommonDto, so the same object can act as a query and as a result row. It keeps four
 * amounts twice: once as Long and once as String under an underscore-prefixed name. The two sets
 * are separate fields with no conversion between them. The validity bounds are java.util.Date,
 * while estimateDate is a String. All members are plain accessors, so the caller decides what gets
 * filled.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

import java.util.Date;
import java.util.Map;

public class RebateEstimateDto extends PageConditionCommonDto {

	private static final long serialVersionUID = 4195663850303473188L;

	private Integer id;
	private String estimateNo;
	private String name;
	/**
	 * The Long amounts are boxed, so an unset amount is null rather than 0. Unboxing one in
	 * arithmetic without a null check throws NullPointerException.
	 */
	private Long amountTotal;
	private Long amountSurplus;
	private Long amountReserve;
    private Long amountSurplusRebate;
	private String description;
	/**
	 * validStartTime and validEndTime are mutable Date objects, stored and returned by reference.
	 * Changing a returned Date changes this object's value.
	 */
	private Date validStartTime;
	private Date validEndTime;
	/**
	 * Integer-keyed map of strings, stored by reference in setPlanList.
	 */
	private Map<Integer, String> planList;
    private String estimateDate;
    /**
     * Setting a Long amount leaves its String counterpart unchanged, and the reverse. A caller
     * that needs both must fill both.
     */
    private String _amountTotal;
    private String _amountSurplus;
    private String _amountReserve;
    private String _amountSurplusRebate;
	
	public Integer getId() {
        return id;
    }



    public void setId(Integer id) {
        this.id = id;
    }



    public String getEstimateNo() {
		return estimateNo;
	}

	public void setEstimateNo(String estimateNo) {
		this.estimateNo = estimateNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getAmountTotal() {
		return amountTotal;
	}

	public void setAmountTotal(Long amountTotal) {
		this.amountTotal = amountTotal;
	}

	public Long getAmountSurplus() {
		return amountSurplus;
	}

	public void setAmountSurplus(Long amountSurplus) {
		this.amountSurplus = amountSurplus;
	}

    public Long getAmountSurplusRebate() {
        return amountSurplusRebate;
    }



    public void setAmountSurplusRebate(Long amountSurplusRebate) {
        this.amountSurplusRebate = amountSurplusRebate;
    }



    public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getValidStartTime() {
		return validStartTime;
	}

	public void setValidStartTime(Date validStartTime) {
		this.validStartTime = validStartTime;
	}

	public Date getValidEndTime() {
		return validEndTime;
	}

	public void setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
	}

	public Map<Integer, String> getPlanList() {
		return planList;
	}

	public void setPlanList(Map<Integer, String> planList) {
		this.planList = planList;
	}

    public Long getAmountReserve() {
        return amountReserve;
    }

    public void setAmountReserve(Long amountReserve) {
        this.amountReserve = amountReserve;
    }

    public String getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(String estimateDate) {
        this.estimateDate = estimateDate;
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
