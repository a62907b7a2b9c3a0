/*
 * Pairs an id with a parentGomeId and a gomeId.
 */
package cn.com.cyroza.rebate.model.persist.rebatedetail;

public class RebateUserRelaPo {
	
	
	private Integer id;
	private String parentGomeId;
	private String gomeId;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getParentGomeId() {
		return parentGomeId;
	}
	public void setParentGomeId(String parentGomeId) {
		this.parentGomeId = parentGomeId == null ? null : parentGomeId.trim();
	}
	public String getGomeId() {
		return gomeId;
	}
	/**
	 * Writes gomeId, not a field named userId. Like setParentGomeId, it trims the value and leaves
	 * null as null.
	 */
	public void setUserId(String gomeId) {
		this.gomeId = gomeId == null ? null : gomeId.trim();
	}

}
