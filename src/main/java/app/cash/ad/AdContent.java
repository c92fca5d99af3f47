/*
 * Holds the text and link fields of one ad as plain strings, filled through the nested Builder.
 * Each setter stores one value and returns the same builder so calls can be chained, and build
 * copies all eleven values into a new AdContent. Values never set stay null; nothing is checked or
 * defaulted.
 */
package app.cash.ad;

/**
 * The fields are public and can be written directly, so a getter returns whatever was last
 * assigned, by build or by any other code.
 */
public class AdContent {
    public String code;
    public String message;
    public String title;
    public String content;
    public String subtitle;
    public String imageUrl;
    public String linkUrl;
    public String buttonText;
    public String source;
    public String tag;
    public String extra;

    public AdContent() {
    }


    public String getButtonText() {
        return buttonText;
    }

    public String getSource() {
        return source;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    /**
     * Builder fields are public as well, so values can also be assigned without the setters; a
     * setter called twice keeps only the last value.
     */
    public static class Builder {
        public String buttonText;
        public String source;
        public String code;
        public String message;
        public String imageUrl;
        public String title;
        public String extra;
        public String linkUrl;
        public String tag;
        public String subtitle;
        public String content;

        public Builder() {
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Copies the values field by field instead of sharing the builder, so later setter calls
         * leave earlier results unchanged; for example setTitle("A").build() then
         * setTitle("B").build() yields two objects titled A and B.
         */
        public AdContent build() {
            AdContent adContent = new AdContent();
            adContent.title = title;
            adContent.source = source;
            adContent.buttonText = buttonText;
            adContent.imageUrl = imageUrl;
            adContent.linkUrl = linkUrl;
            adContent.tag = tag;
            adContent.content = content;
            adContent.subtitle = subtitle;
            adContent.extra = extra;
            adContent.code = code;
            adContent.message = message;
            return adContent;
        }
    }
}
