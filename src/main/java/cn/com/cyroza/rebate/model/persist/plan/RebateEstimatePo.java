/*
 * Persistence type for estimates; it holds only its serial version id.
 */
package cn.com.cyroza.rebate.model.persist.plan;

import java.io.Serializable;

/**
 * 返利预估单
 */
public class RebateEstimatePo implements Serializable {

    private static final long serialVersionUID = 3303099270644362255L;

}
