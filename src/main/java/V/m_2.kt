package V

/** The composer as the merged bodies pass it around; [t_2] is the one in use. */
interface m_2
