/*
 * Told once the emoji font's metadata has loaded, or why it couldn't.
 */
package emojiload;

import emojidata.EmojiMetadataStore;

public interface LoadCallback {

    void onLoaded(EmojiMetadataStore metadata);

    void onFailed(Throwable failure);
}
