/*
 * Holds one comment as an immutable record with value-based equality. copy rebuilds a comment from
 * an existing one and takes a chosen subset of fields from its arguments, so callers change counts
 * or flags by making a new instance instead of mutating one. equals and hashCode cover all
 * eighteen fields, so two instances that differ only in likeCount or preview compare unequal.
 */
package app.cinema.ui;

import java.util.List;

import common.BooleanOutlines;
import util.Outlines;

/** 评论对象 */
public final class Comment {
	public final int commentId;
	/**
	 * Zero is what isRoot reads as a top-level comment.
	 */
	public final int rootId;
	public final int userId;
	public final String nickName;
	public final String avatarUrl;
	public final boolean vip;
	public final String content;
	public final String episode;
	public final long createTime;
	public final int likeCount;
	public final boolean liked;
	public final int replyCount;
	public final boolean mine;
	public final boolean top;
	public final boolean pending;
	public final boolean deleted;
	/**
	 * May be null; equals and hashCode both handle that case.
	 */
	public final CommentReplyTo replyTo;
	/**
	 * Must be non-null: hashCode calls preview.hashCode() directly, and copy rejects a null list.
	 */
	public final List preview;

	public Comment(int commentId, int rootId, int userId, String nickName,
			String avatarUrl, boolean vip, String content, String episode,
			long createTime, int likeCount, boolean liked, int replyCount,
			boolean mine, boolean top, boolean pending, boolean deleted,
			CommentReplyTo replyTo, List preview) {
		// Only episode is null-checked here; copy also checks nickName, avatarUrl, content and
		// preview.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "ep");
		this.commentId = commentId;
		this.rootId = rootId;
		this.userId = userId;
		this.nickName = nickName;
		this.avatarUrl = avatarUrl;
		this.vip = vip;
		this.content = content;
		this.episode = episode;
		this.createTime = createTime;
		this.likeCount = likeCount;
		this.liked = liked;
		this.replyCount = replyCount;
		this.mine = mine;
		this.top = top;
		this.pending = pending;
		this.deleted = deleted;
		this.replyTo = replyTo;
		this.preview = preview;
	}

	/** 拷贝评论：mask 中对应位被置位的参数不使用，沿用原评论的值 */
	public static Comment copy(Comment comment, int rootId, String content,
			int likes, boolean liked, int replies, boolean mine, boolean top,
			boolean pending, boolean deleted, List preview, int mask) {
		// commentId, userId, nickName, avatarUrl, vip, episode, createTime and replyTo always come
		// from the source, whatever mask holds.
		int commentId = comment.commentId;
		// Each other field has its own bit: 0x2 rootId, 0x40 content, 0x200 likeCount, 0x400
		// liked, 0x800 replyCount, 0x1000 mine, 0x2000 top, 0x4000 pending, 0x8000 deleted,
		// 0x20000 preview. For example, mask 0x600 keeps likeCount and liked from the source and
		// takes every other selectable field from the arguments.
		int root = (mask & 0x2) != 0 ? comment.rootId : rootId;
		int userId = comment.userId;
		String nick = comment.nickName;
		String avatar = comment.avatarUrl;
		boolean vip = comment.vip;
		String text = (mask & 0x40) != 0 ? comment.content : content;
		String ep = comment.episode;
		long time = comment.createTime;
		int likeCount = (mask & 0x200) != 0 ? comment.likeCount : likes;
		boolean isLiked = (mask & 0x400) != 0 ? comment.liked : liked;
		int replyCount = (mask & 0x800) != 0 ? comment.replyCount : replies;
		boolean isMine = (mask & 0x1000) != 0 ? comment.mine : mine;
		boolean isTop = (mask & 0x2000) != 0 ? comment.top : top;
		boolean isPending = (mask & 0x4000) != 0 ? comment.pending : pending;
		boolean isDeleted = (mask & 0x8000) != 0 ? comment.deleted : deleted;
		CommentReplyTo replyTo = comment.replyTo;
		List list = (mask & 0x20000) != 0 ? comment.preview : preview;
		// These checks run on the chosen values, so a null argument is accepted when its bit is
		// set and the source value is non-null.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nick, "nick");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatar, "avatar");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "content");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ep, "ep");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "preview");
		return new Comment(commentId, root, userId, nick, avatar, vip, text,
			ep, time, likeCount, isLiked, replyCount, isMine, isTop, isPending, isDeleted,
			replyTo, list);
	}

	public boolean isRoot() { return rootId == 0; }

	@Override
	public boolean equals(Object o) {
		// Fields are compared in declaration order; strings, replyTo and preview go through the
		// null-safe Intrinsics.areEqual.
		if(this == o) {
			return true;
		}
		if(!(o instanceof Comment)) {
			return false;
		}
		Comment comment = (Comment) o;
		int commentId = comment.commentId;
		if(this.commentId != commentId) {
			return false;
		}
		if(this.rootId != comment.rootId) {
			return false;
		}
		if(this.userId != comment.userId) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.nickName, comment.nickName)) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, comment.avatarUrl)) {
			return false;
		}
		if(this.vip != comment.vip) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.content, comment.content)) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.episode, comment.episode)) {
			return false;
		}
		if(this.createTime != comment.createTime) {
			return false;
		}
		if(this.likeCount != comment.likeCount) {
			return false;
		}
		if(this.liked != comment.liked) {
			return false;
		}
		if(this.replyCount != comment.replyCount) {
			return false;
		}
		if(this.mine != comment.mine) {
			return false;
		}
		if(this.top != comment.top) {
			return false;
		}
		if(this.pending != comment.pending) {
			return false;
		}
		if(this.deleted != comment.deleted) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.replyTo, comment.replyTo)) {
			return false;
		}
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.preview, comment.preview)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in the same order as equals, passing 31 as the factor to each Outlines
		// or BooleanOutlines helper.
		int i = Integer.hashCode(this.commentId) * 31;
		int d = Outlines.mixInt(this.rootId, i, 31);
		int e = Outlines.mixString(Outlines.mixString(BooleanOutlines.mixBoolean(Outlines.mixString(Outlines.mixString(
				Outlines.mixInt(this.userId, d, 31), 31, this.nickName), 31, this.avatarUrl), 31, this.vip), 31, this.content),
				31, this.episode);
		int i1 = (Long.hashCode(this.createTime) + e) * 31;
		int a = BooleanOutlines.mixBoolean(Outlines.mixInt(this.likeCount, i1, 31), 31, this.liked);
		int a1 = BooleanOutlines.mixBoolean(BooleanOutlines.mixBoolean(BooleanOutlines.mixBoolean(BooleanOutlines.mixBoolean(
				Outlines.mixInt(this.replyCount, a, 31), 31, this.mine), 31, this.top), 31, this.pending), 31, this.deleted);
		CommentReplyTo replyTo = this.replyTo;
		// A null replyTo contributes 0.
		int i2 = (a1 + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
		// preview comes last and has no null guard.
		return this.preview.hashCode() + i2;
	}

	@Override
	public String toString() {
		// Prints every field with a short label, for example id= for commentId and uid= for
		// userId.
		return "Comment(id=" + commentId + ", root=" + rootId + ", uid=" + userId + ", nick=" + nickName
				+ ", avatar=" + avatarUrl + ", vip=" + vip + ", content=" + content + ", ep=" + episode
				+ ", time=" + createTime + ", likes=" + likeCount + ", liked=" + liked + ", replies=" + replyCount
				+ ", mine=" + mine + ", top=" + top + ", pending=" + pending + ", deleted=" + deleted
				+ ", replyTo=" + replyTo + ", preview=" + preview + ")";
	}
}
