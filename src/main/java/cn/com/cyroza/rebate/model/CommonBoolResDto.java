/*
 * Result of write calls: a boolean flag plus a message, with no data payload.
 */
package cn.com.cyroza.rebate.model;

/**
 * 写操作结果: success 为 false 时 message 说明原因
 */
public class CommonBoolResDto extends CommonResDto {

    private static final long serialVersionUID = -6809593273614613182L;

    /**
     * Defaults to false, so a result whose flag is never set reads as a failure.
     */
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
