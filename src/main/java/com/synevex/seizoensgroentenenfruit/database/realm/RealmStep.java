package com.synevex.seizoensgroentenenfruit.database.realm;

import io.realm.RealmObject;

/**
 * Realm object implementation for a step.
 */

public class RealmStep extends RealmObject {
    /**
     * position orders steps within a list. text is derived from title and detail, but only the
     * WithText setters recompute it.
     */
    private int position;
    private String title, detail, text;

    /**
     * Default constructor.
     */
    public RealmStep() {
    }

    /**
     * Recalculates the text from the title and the detail.
     */
    private void updateText() {
        // Plain concatenation with no separator: title "Peel" and detail "the apples" give
        // "Peelthe apples". A null part becomes the four characters "null".
        setText(getTitle() + getDetail());
    }

    /**
     * Gets this step's text.
     *
     * @return The text.
     */
    public String getText() {
        return text;
    }

    /**
     * Gets this step's position.
     *
     * @return The position.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Gets this step's detail title.
     *
     * @return The detail title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets this step's detail sub title.
     *
     * @return The detail sub title.
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Sets this step's text.
     *
     * @param text This step's text.
     */
    public void setText(String text) {
        // Overwritten by the next setTitleWithText or setDetailWithText call.
        this.text = text;
    }

    /**
     * Sets this step's position.
     *
     * @param position This step's position.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets this step's title.
     *
     * @param title This step's title.
     */
    public void setTitle(String title){
        this.title = title;
    }

    /**
     * Sets this step's detail.
     *
     * @param detail This step's detail.
     */
    public void setDetail(String detail){
        this.detail = detail;
    }

    /**
     * Use this instead of setTitle whenever text must follow the title. setTitle alone leaves text
     * as it was.
     */
    public final void setTitleWithText(String title){
        setTitle(title);
        updateText();
    }

    /**
     * Use this instead of setDetail whenever text must follow the detail.
     */
    public final void setDetailWithText(String detail){
        setDetail(detail);
        updateText();
    }

}
