/*
 * Summarizes rebates for one user: a total rebate amount and a total frozen amount. It then holds
 * a count and a money total for each of six kinds: Share, Offline, Retail, MerchantSettled,
 * SingleFixedRatio and FriendRegistRatio. Every count is a primitive int and every amount a
 * primitive double, so unset values read as 0. The class only stores what a caller sets. No method
 * here sums the per-kind amounts into totalRebateMoney or checks them against it.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.CommonResDto;

public class RebateUserResDto extends CommonResDto {
	
	private static final long serialVersionUID = -4352825778976815877L;
	
	private String userName;
	
	/**
	 * Money fields are doubles, so sums a caller builds from them can carry binary rounding error;
	 * for example, 0.1 plus 0.2 gives 0.30000000000000004 rather than 0.3.
	 */
	private double totalRebateMoney;
	
	private double totalFrozenMoney;
	
	/**
	 * Each kind is a Cnt and Money pair with matching names. Adding a kind means adding both
	 * fields and their four accessors.
	 */
	private int  totalShareRebateCnt;
	
	private double totalShareRebateMoney;	
	
	/**
	 * Counts are int, so a caller incrementing one past 2147483647 wraps it to a negative value.
	 */
	private int  totalOfflineRebateCnt;
	
	private double totalOfflineRebateMoney;
	
	private int  totalRetailRebateCnt;
	
	private double totalRetailRebateMoney;
	
	private int  totalMerchantSettledRebateCnt;
	
	private double totalMerchantSettledRebateMoney;
	
	private int  totalSingleFixedRatioRebateCnt;
	
	private double totalSingleFixedRatioRebateMoney;
	
	private int  totalFriendRegistRatioRebateCnt;
	
	private double totalFriendRegistRatioRebateMoney;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public double getTotalRebateMoney() {
		return totalRebateMoney;
	}

	public void setTotalRebateMoney(double totalRebateMoney) {
		this.totalRebateMoney = totalRebateMoney;
	}

	public double getTotalFrozenMoney() {
		return totalFrozenMoney;
	}

	public void setTotalFrozenMoney(double totalFrozenMoney) {
		this.totalFrozenMoney = totalFrozenMoney;
	}

	public double getTotalShareRebateMoney() {
		return totalShareRebateMoney;
	}

	public void setTotalShareRebateMoney(double totalShareRebateMoney) {
		this.totalShareRebateMoney = totalShareRebateMoney;
	}

	public double getTotalOfflineRebateMoney() {
		return totalOfflineRebateMoney;
	}

	public void setTotalOfflineRebateMoney(double totalOfflineRebateMoney) {
		this.totalOfflineRebateMoney = totalOfflineRebateMoney;
	}

	/**
	 * The accessors are ordered differently from the fields: the Share and Offline money getters
	 * come before their count getters.
	 */
	public int getTotalShareRebateCnt() {
		return totalShareRebateCnt;
	}

	public void setTotalShareRebateCnt(int totalShareRebateCnt) {
		this.totalShareRebateCnt = totalShareRebateCnt;
	}

	public int getTotalOfflineRebateCnt() {
		return totalOfflineRebateCnt;
	}

	public void setTotalOfflineRebateCnt(int totalOfflineRebateCnt) {
		this.totalOfflineRebateCnt = totalOfflineRebateCnt;
	}

	public int getTotalRetailRebateCnt() {
		return totalRetailRebateCnt;
	}

	public void setTotalRetailRebateCnt(int totalRetailRebateCnt) {
		this.totalRetailRebateCnt = totalRetailRebateCnt;
	}

	public double getTotalRetailRebateMoney() {
		return totalRetailRebateMoney;
	}

	public void setTotalRetailRebateMoney(double totalRetailRebateMoney) {
		this.totalRetailRebateMoney = totalRetailRebateMoney;
	}

	public int getTotalMerchantSettledRebateCnt() {
		return totalMerchantSettledRebateCnt;
	}

	public void setTotalMerchantSettledRebateCnt(int totalMerchantSettledRebateCnt) {
		this.totalMerchantSettledRebateCnt = totalMerchantSettledRebateCnt;
	}

	public double getTotalMerchantSettledRebateMoney() {
		return totalMerchantSettledRebateMoney;
	}

	public void setTotalMerchantSettledRebateMoney(double totalMerchantSettledRebateMoney) {
		this.totalMerchantSettledRebateMoney = totalMerchantSettledRebateMoney;
	}

	public int getTotalSingleFixedRatioRebateCnt() {
		return totalSingleFixedRatioRebateCnt;
	}

	public void setTotalSingleFixedRatioRebateCnt(int totalSingleFixedRatioRebateCnt) {
		this.totalSingleFixedRatioRebateCnt = totalSingleFixedRatioRebateCnt;
	}

	public double getTotalSingleFixedRatioRebateMoney() {
		return totalSingleFixedRatioRebateMoney;
	}

	public void setTotalSingleFixedRatioRebateMoney(double totalSingleFixedRatioRebateMoney) {
		this.totalSingleFixedRatioRebateMoney = totalSingleFixedRatioRebateMoney;
	}

	public int getTotalFriendRegistRatioRebateCnt() {
		return totalFriendRegistRatioRebateCnt;
	}

	public void setTotalFriendRegistRatioRebateCnt(int totalFriendRegistRatioRebateCnt) {
		this.totalFriendRegistRatioRebateCnt = totalFriendRegistRatioRebateCnt;
	}

	public double getTotalFriendRegistRatioRebateMoney() {
		return totalFriendRegistRatioRebateMoney;
	}

	public void setTotalFriendRegistRatioRebateMoney(double totalFriendRegistRatioRebateMoney) {
		this.totalFriendRegistRatioRebateMoney = totalFriendRegistRatioRebateMoney;
	}
	
	
}
