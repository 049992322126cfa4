package Q

/** How a selection snaps while it is dragged (by character, word, paragraph). */
interface q_2
