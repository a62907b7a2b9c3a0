/*
 * Reports per-merchant thaw and return figures: an id and name, plus a count and an amount for
 * each figure. It extends PageConditionCommonDto, so it also carries paging fields.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

public class ShopResDto extends PageConditionCommonDto {

	private static final long serialVersionUID = 3286898806254721859L;

	/**
	 * merchantId, merchantName and the two double amounts have no access modifier, so same-package
	 * classes can reach them directly. The amounts default to 0.0, while the boxed counts default
	 * to null.
	 */
	String  merchantId;
	
	String  merchantName;

	double thawAmount;
	
	private Integer thawCount;
	
	private Integer returnCount;
	
	double returnAmount;

	public double getThawAmount() {
		return thawAmount;
	}

	public void setThawAmount(double thawAmount) {
		this.thawAmount = thawAmount;
	}

	public double getReturnAmount() {
		return returnAmount;
	}

	public void setReturnAmount(double returnAmount) {
		this.returnAmount = returnAmount;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public Integer getThawCount() {
		return thawCount;
	}

	public void setThawCount(Integer thawCount) {
		this.thawCount = thawCount;
	}

	public Integer getReturnCount() {
		return returnCount;
	}

	public void setReturnCount(Integer returnCount) {
		this.returnCount = returnCount;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

}
