// Stands in for the maker's SDK callbacks (com.raldator.zh.bafenyilib, not served).
package com.raldator.zh.bafenyilib;

import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;

public interface BFYMethodListener {

    interface GetUpdateResult {
        void onResult(ShowUpdateType type);
    }
}
