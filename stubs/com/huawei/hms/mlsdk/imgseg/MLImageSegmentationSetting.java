// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk), which no public registry serves.
package com.huawei.hms.mlsdk.imgseg;

/** Only the body segmentation (analyzer type 0) that the app asks for exists here. */
public class MLImageSegmentationSetting {
    public static class Factory {
        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
