/*
 * Declares rebate plan management. Plans are created, updated and deleted with a RebatePlanDto and
 * moved through approval and activation with a PlanReqDto. Queries return plans, rebate estimates,
 * estimate numbers, commodities and a set of selected item ids. The mutations report through
 * CommonBoolResDto.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.ItemListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanCommodityReqDto;
import cn.com.cyroza.rebate.model.plan.PlanListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanReqDto;
import cn.com.cyroza.rebate.model.plan.RebateEstimateDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanCommodityDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.page.PagedList;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

import java.util.List;
import java.util.Set;

public interface IRebatePlanService {
    /**
     * Adding, deleting and updating all take the same RebatePlanDto, so the implementation decides
     * which fields each call reads.
     */
    public CommonBoolResDto addPlan(RebatePlanDto rebatePlanDto);

    public CommonBoolResDto delPlan(RebatePlanDto rebatePlanDto);

    public CommonBoolResDto updatePlan(RebatePlanDto rebatePlanDto);

    /**
     * Approval and the activation switch take the narrower PlanReqDto instead of the whole plan.
     */
    public CommonBoolResDto approvePlan(PlanReqDto planReqDto);

    public CommonBoolResDto activeOrInactivePlan(PlanReqDto planReqDto);

    public RebatePlanDto getPlanDetail(RebatePlanDto rebatePlanDto);

    public PagedList<RebatePlanDto> getPlanList(PlanListReqDto planListReqDto);

    /**
     * This list returns CommonPagedList, whereas the neighbouring plan lists return PagedList.
     */
    public CommonPagedList<RebatePlanDto> getMerchantPlanDetailList(PlanListReqDto planListReqDto);

    public PagedList<RebatePlanDto> getPlanBudgeReviewtList(PlanListReqDto planListReqDto);

    public PagedList<RebateEstimateDto> getEstimateList(RebateEstimateDto rebateEstimateDto);

    /**
     * getAvailEstimateNo takes no filter, whereas getEstimateNoByDate further down narrows
     * estimate numbers by a time passed as a String.
     */
    public List<String>  getAvailEstimateNo();

    public List<RebatePlanDto>  getPlanNameList();

    /**
     * 根据planId获取planRule
     * @param rebatePlanDto
     * @return
     */
    public RebatePlanDto getPlanByType(RebatePlanDto rebatePlanDto);

    /**
     * 获取指定时间的estimateNo
     */
    public List<String> getEstimateNoByDate(String time);

    /**
     * 补差后差额查询
     */
    public PagedList<RebateEstimateDto> estimateList(RebateEstimateDto rebateEstimateDto);

    /**
     * Like getPlanDetail and getPlanByType, this lookup takes a full RebatePlanDto as its key.
     */
    public RebatePlanDto getPlanDetailByMercId(RebatePlanDto rebatePlanDto);

    /**
     * 根据条件获取商品集合
     */
    public Set<String> getSelectedItems(ItemListReqDto itemListReqDto);

    /**
     * 获取入驻商计划列表
     */
    public PagedList<RebatePlanDto> getMerchantPlanList(PlanListReqDto planListReqDto);

    /**
     * 获取XPOP计划列表
     */
    public PagedList<RebatePlanDto> getXPOPPlanList(PlanListReqDto planListReqDto);

    /**
     * 是否存在计划
     */
    public CommonBoolResDto isExistPlanByTemplateId(int templateId);

    /**
     * 获取计划商品列表
     */
    PagedList<RebatePlanCommodityDto> getCommodityList(PlanCommodityReqDto planCommodityReqDto);
}
