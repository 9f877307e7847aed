/*
 * Maps order statuses to and from text. Parse turns raw status strings into constants, toStr turns
 * constants into localized display strings from app resources, and allowDeleteOrderInBag decides
 * for each status whether deletion is allowed.
 */
package bejo.woo.Res.OrderModels;

import android.content.Context;

import asramesh.irapk.R;

public enum OrderStatusType {

    pending,
    processing,
    on_hold,
    completed,
    cancelled,
    refunded,
    failed,
    paid,
    none;                   // Undefined

    /**
     * Each constant has its own resource string; none reaches the default branch and gets the
     * status_order_none text. A null key throws NullPointerException at the switch.
     */
    public static String toStr(Context context, OrderStatusType key){
        String r;
        switch (key)
        {
            case pending:
                r=context.getString(R.string.status_order_pending);
                break;
            case processing:
                r=context.getString(R.string.status_order_processing);
                break;
            case on_hold:
                r=context.getString(R.string.status_order_on_hold);
                break;
            case completed:
                r=context.getString(R.string.status_order_completed);
                break;
            case cancelled:
                r=context.getString(R.string.status_order_cancelled);
                break;
            case refunded:
                r=context.getString(R.string.status_order_refunded);
                break;
            case failed:
                r=context.getString(R.string.status_order_failed);
                break;
            case paid:
                r=context.getString(R.string.status_order_paid);
                break;
            default:
                r=context.getString(R.string.status_order_none);
                break;

        }
        return  r;
    }
    /**
     * Returns true for processing, on_hold, completed, cancelled, refunded and paid. Pending,
     * failed and none have no case, so they keep the false default.
     */
    public static boolean allowDeleteOrderInBag(OrderStatusType key)
    {
        boolean allowed = false;
        switch (key)
        {
            case processing:
                allowed = true;
                break;
            case on_hold:
                allowed = true;
                break;
            case completed:
                allowed = true;
                break;
            case cancelled:
                allowed = true;
                break;
            case refunded:
                allowed = true;
                break;
            case paid:
                allowed = true;
                break;
        }
        return allowed;
    }
    /**
     * Matching is exact and case-sensitive, so "On-hold" or "on_hold" gives none. No case returns
     * paid, so the text "paid" also gives none. A null string throws NullPointerException, since a
     * String switch calls hashCode.
     */
    public static OrderStatusType Parse(String str) {
        OrderStatusType m;
        switch (str) {
            case "pending":
                m = pending;
                break;
            case "processing":
                m = processing;
                break;
            // The input uses a hyphen and the constant an underscore, because Java identifiers
            // cannot contain hyphens.
            case "on-hold":
                m = on_hold;
                break;
            case "completed":
                m = completed;
                break;
            case "cancelled":
                m = cancelled;
                break;
            case "refunded":
                m = refunded;
                break;
            case "failed":
                m = failed;
                break;
            default:
                m = none;
                break;
        }
        return m;
    }
}
