/*
 * Immutable value holding an actor page's name, optional actor details and page data. Instances
 * are compared, hashed and printed field by field, so two instances with equal fields are
 * interchangeable as map keys or list items.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ActorPage {
    public final String name;
    public final ActorInfo actor;
    public final PageData page;

    public ActorPage(String name, ActorInfo actor, PageData page) {
        this.name = name;
        this.actor = actor;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActorPage)) return false;
        ActorPage that = (ActorPage) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.actor, that.actor)) return false;
        if (!Intrinsics.areEqual(this.page, that.page)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (name hash × 31 + actor hash) × 31 + page hash, with a null actor counting
        // as 0. Name and page are dereferenced directly, so neither may be null when hashing.
        int temp = this.name.hashCode() * 31;
        ActorInfo objA = this.actor;
        temp = (temp + (objA == null ? 0 : objA.hashCode())) * 31;
        temp += this.page.hashCode();
        return temp;
    }

    @Override
    public final String toString() {
        return "ActorPage(name=" + this.name + ", actor=" + this.actor + ", page=" + this.page + ")";
    }
}
