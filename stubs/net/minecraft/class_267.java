// Stand-in for Minecraft's ScoreboardPlayerScore.
package net.minecraft;

public class class_267 {
	private int score;

	public int method_1126() { return score; }
	/**
	 * The real method also notifies the scoreboard.
	 */
	public void method_1128(int score) { this.score = score; }
}
