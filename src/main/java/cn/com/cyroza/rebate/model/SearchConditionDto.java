/*
 * Serializable holder for rebate search filters, each a list of string values for platform,
 * top-level category or second-level category.
 */
package cn.com.cyroza.rebate.model;

import java.io.Serializable;
import java.util.List;

/**
 * @Description： 返利搜索条件
 */

public class SearchConditionDto implements Serializable {
    private static final long serialVersionUID = -6926094397518283928L;

    /**
     * Setters keep the caller's list reference and getters hand it back, so each list may be null
     * or shared with the caller.
     */
    private List<String> rebatePartys; //返利平台
    private List<String> topCategorys; //一级商品类目
    private List<String> secondCategorys; //二级商品类目

    public List<String> getRebatePartys() {
        return rebatePartys;
    }

    public void setRebatePartys(List<String> rebatePartys) {
        this.rebatePartys = rebatePartys;
    }

    public List<String> getTopCategorys() {
        return topCategorys;
    }

    public void setTopCategorys(List<String> topCategorys) {
        this.topCategorys = topCategorys;
    }

    public List<String> getSecondCategorys() {
        return secondCategorys;
    }

    public void setSecondCategorys(List<String> secondCategorys) {
        this.secondCategorys = secondCategorys;
    }
}
