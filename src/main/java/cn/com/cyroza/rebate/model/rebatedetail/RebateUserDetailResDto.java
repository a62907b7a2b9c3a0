/*
 * Represents one rebate entry for a user in a response. It holds when the entry happened, rebate
 * and frozen money as doubles, a sent-back flag, a process id and name, and a use type with its
 * name. Every member is an accessor over a primitive or simple field.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.CommonResDto;

import java.util.Date;

public class RebateUserDetailResDto extends CommonResDto {
	private static final long serialVersionUID = -4241653881296610767L;
	
	/**
	 * userName is an int here, while RebateUserResDto holds its userName as a String. Values
	 * cannot pass between the two without conversion.
	 */
	private int  userName;
	
	private Date rebateTime;
	
	private double  rebateMoney;
	
	private double frozenMoney;
	
	private boolean isSendBack;  //1:是,0:不是
	
	private int  processId;  //流程号
	
	private String  processName;  //流程名称		
	
	private int useType;
	
	private String  useTypeName;
	
	

	public int getUserName() {
		return userName;
	}

	public void setUserName(int userName) {
		this.userName = userName;
	}

	public Date getRebateTime() {
		return rebateTime;
	}

	public void setRebateTime(Date rebateTime) {
		this.rebateTime = rebateTime;
	}

	public double getRebateMoney() {
		return rebateMoney;
	}

	public void setRebateMoney(double rebateMoney) {
		this.rebateMoney = rebateMoney;
	}

	public double getFrozenMoney() {
		return frozenMoney;
	}

	public void setFrozenMoney(double frozenMoney) {
		this.frozenMoney = frozenMoney;
	}

	/**
	 * The boolean field isSendBack gets accessors named isSendBack and setSendBack, following the
	 * JavaBeans pattern for a boolean property called sendBack.
	 */
	public boolean isSendBack() {
		return isSendBack;
	}

	public void setSendBack(boolean isSendBack) {
		this.isSendBack = isSendBack;
	}

	public int getProcessId() {
		return processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public int getUseType() {
		return useType;
	}

	public void setUseType(int useType) {
		this.useType = useType;
	}

	public String getUseTypeName() {
		return useTypeName;
	}

	public void setUseTypeName(String useTypeName) {
		this.useTypeName = useTypeName;
	}
	
	

}
