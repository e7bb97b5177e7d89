/*
 * Stand-in for the ad SDK's AdSlot, which no registry here serves: only the members that
 * TTSplashUtils calls. The settings other than the code ID are taken and not used.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public void setDownloadType(int downloadType) {
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This value is dropped here, whereas the SDK's builder keeps it in the slot it builds.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
