/*
 * Has no status flag, only a Data object that chains to a merchant transaction id and, through
 * InstrumentResponse and RedirectInfo, to a URL.
 */
package com.altanix.RanKplus.model;

public class CrateOrderResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String merchantTransactionId;
        private InstrumentResponse instrumentResponse;

        public String getMerchantTransactionId() {
            return merchantTransactionId;
        }

        public InstrumentResponse getInstrumentResponse() {
            return instrumentResponse;
        }
    }

    /**
     * Reaching the URL takes getData().getInstrumentResponse().getRedirectInfo().getUrl(), and
     * each step may return null, so each needs a check.
     */
    public static class InstrumentResponse {
        private RedirectInfo redirectInfo;

        public RedirectInfo getRedirectInfo() {
            return redirectInfo;
        }
    }

    public static class RedirectInfo {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
