package cn.com.cyroza.rebate.dubbo.service.man;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.ItemListReqDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanCommodityReqDto;
import cn.com.cyroza.rebate.model.plan.PlanListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanReqDto;
import cn.com.cyroza.rebate.model.plan.RebateEstimateDto;
import cn.com.cyroza.rebate.model.plan.RebateMerchantTemplateDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanCommodityDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.model.plan.RebateXPOPProductDto;
import cn.com.cyroza.rebate.model.plan.RuleListReqDto;
import cn.com.cyroza.rebate.model.plan.RuleReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateXPOPProductReqDto;
import cn.com.cyroza.rebate.page.PagedList;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

import java.util.List;
import java.util.Set;

/**
 * 后台返利管理
 */
public interface IDubboRebatePlanService {

    /**
     * 新增返利方案
     * @param rebatePlanDto
     * @return
     */
    public CommonBoolResDto addPlan(RebatePlanDto rebatePlanDto);

    /**
     * 返利方案删除
     * @param rebatePlanDto
     * @return
     */
    public CommonBoolResDto delPlan(RebatePlanDto rebatePlanDto);


    /**
     * 返利方案更新
     * @param rebatePlanDto
     * @return
     */
    public CommonBoolResDto updatePlan(RebatePlanDto rebatePlanDto);

    /**
     * 返利方案审核
     * @param planReqDto
     * @return
     */
    public CommonBoolResDto approvePlan(PlanReqDto planReqDto);

    /**
     * 返利方案生效失效
     * @param planReqDto
     * @return
     */
    public CommonBoolResDto activeOrInactivePlan(PlanReqDto planReqDto);


    /**
     * 获取返利方案根据Id
     * @param rebatePlanDto
     * @return
     */
    public RebatePlanDto getPlanDetail(RebatePlanDto rebatePlanDto);

    /**
     * 获取返利方案列表
     * @param planListReqDto
     * @return
     */
    public CommonPagedList<RebatePlanDto> getPlanList(PlanListReqDto planListReqDto);

    /**
     * 获取返利方案列表
     * @return
     */
    public List<RebatePlanDto> getPlanNameList();


    /**
     * 获取返利方案列表
     * @param planListReqDto
     * @return
     */
    public CommonPagedList<RebatePlanDto> getPlanBudgeReviewtList(PlanListReqDto planListReqDto);

    /**
     * 新增返利规则
     * @param ruleDto
     * @return
     */
    public CommonBoolResDto addRule(RebateRuleDto ruleDto);

    /**
     * 删除返利规则
     * @param ruleDto
     * @return
     */
    public CommonBoolResDto delRule(RebateRuleDto ruleDto);

    /**
     * 生效或失效返利规则
     * @param ruleReqDto
     * @return
     */
    public CommonBoolResDto activeOrInactiveRule(RuleReqDto ruleReqDto);

    /**
     * 返利规则列表
     * @param ruleListReqDto
     * @return
     */
    public CommonPagedList<RebateRuleDto> getRuleList(RuleListReqDto ruleListReqDto);

    /**
     *返利预估单列表
     * @param estimateDto
     * @return
     */
    public CommonPagedList<RebateEstimateDto> getEstimateList(RebateEstimateDto estimateDto);

    /**
     *获取可用预估单号
     * @return
     */
    public List<String> getAvailEstimateNo();

    /**
     * 返利规则详情列表
     * @param ruleListReqDto
     * @return
     */
    public CommonPagedList<RebateRuleDto> getRuleDetailList(RuleListReqDto ruleListReqDto);


    /**
     * 商家返利方案列表查询根据ID
     * @param planListReqDto
     * @return
     */
    public CommonPagedList<RebatePlanDto>  getMerchantPlanDetailList(PlanListReqDto planListReqDto);

    /**
     * 获取返利方案根据MerchantID
     * @param rebatePlanDto
     * @return
     */
    public RebatePlanDto getPlanByType(RebatePlanDto rebatePlanDto);

    /**
     * Returns estimate numbers for one calculation date; the date arrives as a String, so its
     * format must match what the implementation parses or compares against.
     */
    public List<String> getEstimateNoByDate(String calDate);

    /**
     * 预估单列表
     * @param estimateDto
     * @return
     */
    public PagedList<RebateEstimateDto> estimateList(RebateEstimateDto estimateDto);

    /**
     * 获取返利方案根据返利MerchantId
     * @param rebatePlanDto
     * @return
     */
    public RebatePlanDto getPlanDetailByMercId(RebatePlanDto rebatePlanDto);

    /**
     * 获取入驻平台模板列表
     * @param merchantTemplateListReqDto
     * @return
     */
    public PagedList<RebateMerchantTemplateDto> getMerchantTemplateDetailList(MerchantTemplateListReqDto merchantTemplateListReqDto);

    /**
     * 获取返利模板
     * @return
     */
    public List<RebateMerchantTemplateDto> getPlanTemplate();

    /**
     * Looks up a single plan template by its Integer id; unlike getTemplateDetail in the template
     * service, it takes the bare id instead of a DTO.
     */
    public RebateMerchantTemplateDto getPlanTemplateById(Integer templateId);

    /**
     * 获取已选择的商家，店铺，类目集合
     * @param itemListReqDto
     * @return
     */
    public Set<String> getSelectedItems(ItemListReqDto itemListReqDto);

    /**
     *获取其他平台方方案列表
     * @param planListReqDto
     * @return
     */
    public CommonPagedList<RebatePlanDto> getMerchantPlanList(PlanListReqDto planListReqDto);
    /**
     * 获取新丝路返利方案列表
     * @param planListReqDto
     * @return
     */
    CommonPagedList<RebatePlanDto> getXPOPPlanList(PlanListReqDto planListReqDto);
    /**
     * 获取新丝路积分兑换返利申请商品信息
     * @param reqDto
     * @return
     */
    CommonPagedList<RebateXPOPProductDto> getXPOPProductList(RebateXPOPProductReqDto reqDto);
    /**
     * 根据破冰模板判断是否在某个有效破冰方案中
     * @param templateId
     * @return
     */
    public CommonBoolResDto isExistPlanByTemplateId(int templateId);

    /**
     * Returns a page of plan commodities filtered by PlanCommodityReqDto. Like most list queries
     * here it uses CommonPagedList, while estimateList and getMerchantTemplateDetailList return
     * PagedList. Callers depending on the page type must check which one each method declares.
     * isExistPlanByTemplateId above takes a primitive int, so a null template id cannot be passed
     * through it, whereas getPlanTemplateById accepts a nullable Integer.
     */
    public CommonPagedList<RebatePlanCommodityDto> getCommodityList(PlanCommodityReqDto reqDto);

}
