/*
 * Supplies the multiple-choice question bank as a single public field with no methods, so every
 * reader works by index arithmetic on it. The outer array holds eleven sets, and each set is one
 * flat run of thirty strings that makes up five questions. Nothing marks where one question ends
 * and the next begins except the fixed stride of six strings. The right answer is kept as a digit
 * string, which a reader must parse to an int before adding it to the question's offset. The field
 * is an instance initializer, so each new QuizData builds its own arrays.
 */
package com.sytalix.data;

/**
 * Question sets of Quiz, one per quiz row of QuizList (same order). Each question is six strings:
 * the question, four choices, and the index ("0".."3") of the right choice.
 */
public class QuizData {
	/**
	 * Question k of a set starts at index 6k: its text is at 6k, its choices at 6k+1 to 6k+4, and
	 * its answer digit at 6k+5, so the right choice is at 6k+1+answer. Example: in set 0, question
	 * 1 starts at 6, and its answer "1" gives index 8, "Proximal". In set 1, question 2 starts at
	 * 12, and its answer "1" gives index 14, "7". There the choices "5" and "10" at 13 and 15 are
	 * digit strings too, so choices are told apart by position, not by content. Adding or removing
	 * a single string puts every later question in that set out of step with the stride.
	 */
	public String[][] QuizSets = new String[][] {
		{ // EMT - Basic Anatomy
		"In the anatomical position, the palms face:", "Forward", "Backward", "Toward the thighs", "Downward", "0",
		"Which term means closer to where a limb attaches to the trunk?", "Distal", "Proximal", "Lateral", "Superficial", "1",
		"Which body cavity holds the heart and lungs?", "Abdominal", "Pelvic", "Thoracic", "Cranial", "2",
		"Where is the carotid pulse felt?", "Wrist", "Groin", "Behind the knee", "Neck", "3",
		"Which muscle is the main muscle of breathing?", "Diaphragm", "Deltoid", "Biceps brachii", "Trapezius", "0"},
		{ // Anatomy Exam One
		"Which is the longest bone of the human body?", "Humerus", "Tibia", "Femur", "Fibula", "2",
		"Which organ makes bile?", "Gallbladder", "Liver", "Pancreas", "Spleen", "1",
		"How many cervical vertebrae does the spine have?", "5", "7", "10", "12", "1",
		"Where in the lungs are gases exchanged with the blood?", "Bronchi", "Trachea", "Alveoli", "Larynx", "2",
		"Which organ filters the blood to form urine?", "Bladder", "Ureter", "Urethra", "Kidney", "3"},
		{ // Anatomy Exam Two
		"Which plane divides the body into front and back parts?", "Sagittal", "Coronal", "Transverse", "Median", "1",
		"Where are most nutrients digested and absorbed?", "Small intestine", "Stomach", "Large intestine", "Esophagus", "0",
		"Which bone is the only bone of the upper arm?", "Ulna", "Radius", "Humerus", "Scapula", "2",
		"Which gland secretes insulin?", "Thyroid", "Adrenal gland", "Pituitary", "Pancreas", "3",
		"Which vessels carry blood away from the heart?", "Veins", "Arteries", "Venules", "Lymphatics", "1"},
		{ // Anatomy of the Heart
		"Which chamber pumps blood into the aorta?", "Right atrium", "Right ventricle", "Left atrium", "Left ventricle", "3",
		"Which valve lies between the right atrium and the right ventricle?", "Mitral", "Tricuspid", "Aortic", "Pulmonary", "1",
		"What is the natural pacemaker of the heart?", "Sinoatrial node", "Atrioventricular node", "Bundle of His", "Purkinje fibres", "0",
		"Which vessels supply the heart muscle itself with blood?", "Pulmonary veins", "Venae cavae", "Coronary arteries", "Carotid arteries", "2",
		"What is the sac that encloses the heart called?", "Pleura", "Peritoneum", "Meninges", "Pericardium", "3"},
		{ // Anatomy Mixed One
		"Which bone is the kneecap?", "Patella", "Tibia", "Fibula", "Femur", "0",
		"Which part of the brain coordinates balance and fine movement?", "Cerebrum", "Medulla oblongata", "Cerebellum", "Hypothalamus", "2",
		"Which is the largest organ of the body?", "Liver", "Skin", "Brain", "Lungs", "1",
		"Which tube carries urine from a kidney to the bladder?", "Urethra", "Renal vein", "Nephron", "Ureter", "3",
		"Which blood cells carry oxygen?", "White blood cells", "Platelets", "Red blood cells", "Lymphocytes", "2"},
		{ // Anatomy Mixed Two
		"Which flap covers the entrance of the larynx during swallowing?", "Epiglottis", "Uvula", "Tongue", "Soft palate", "0",
		"Which bone is the collarbone?", "Scapula", "Clavicle", "Sternum", "Humerus", "1",
		"Which organ stores bile?", "Liver", "Pancreas", "Gallbladder", "Duodenum", "2",
		"Which part of the inner ear holds the hearing receptors?", "Eardrum", "Semicircular canals", "Auditory tube", "Cochlea", "3",
		"Which hormone is made by the thyroid gland?", "Thyroxine", "Insulin", "Cortisol", "Adrenaline", "0"},
		{ // Anatomy & Physiology Basics
		"What is the basic structural and functional unit of life?", "Tissue", "Organ", "Cell", "Molecule", "2",
		"What is keeping a stable internal environment called?", "Metabolism", "Homeostasis", "Anabolism", "Differentiation", "1",
		"Which organelle makes most of a cell's ATP?", "Ribosome", "Golgi apparatus", "Lysosome", "Mitochondrion", "3",
		"What is the normal core body temperature?", "About 37 °C", "About 33 °C", "About 40 °C", "About 42 °C", "0",
		"Sweating to cool a hot body is an example of:", "Positive feedback", "Negative feedback", "Osmosis", "Hypertrophy", "1"},
		{ // Tissues
		"The four basic tissue types are epithelial, connective, muscle and:", "Nervous", "Adipose", "Blood", "Bone", "0",
		"Which tissue covers body surfaces and lines body cavities?", "Connective", "Epithelial", "Muscle", "Nervous", "1",
		"Bone, cartilage and blood belong to which tissue type?", "Epithelial", "Muscle", "Connective", "Nervous", "2",
		"Which tissue lines the air sacs (alveoli) of the lungs?", "Simple squamous epithelium", "Stratified squamous epithelium", "Simple columnar epithelium", "Transitional epithelium", "0",
		"Which stretchable epithelium lines the urinary bladder?", "Simple cuboidal", "Simple columnar", "Pseudostratified columnar", "Transitional", "3"},
		{ // Bones & Articulations
		"How many bones does the adult skeleton usually have?", "186", "206", "226", "306", "1",
		"What type of joint is the hip?", "Hinge", "Ball-and-socket", "Pivot", "Plane", "1",
		"What type of joint is at the base of the thumb (first carpometacarpal joint)?", "Hinge", "Pivot", "Saddle", "Ball-and-socket", "2",
		"Where are blood cells made in adults?", "Red bone marrow", "Yellow bone marrow", "Periosteum", "Articular cartilage", "0",
		"What do ligaments connect?", "Muscle to bone", "Muscle to muscle", "Skin to bone", "Bone to bone", "3"},
		{ // Muscle Tissue & Physiology
		"Which muscle tissue is under voluntary control?", "Skeletal", "Cardiac", "Smooth", "Visceral", "0",
		"Which ion, released from the sarcoplasmic reticulum, triggers contraction of skeletal muscle?", "Sodium", "Calcium", "Potassium", "Chloride", "1",
		"Which neurotransmitter acts at the neuromuscular junction of skeletal muscle?", "Dopamine", "Serotonin", "Acetylcholine", "Noradrenaline", "2",
		"What is the basic contractile unit of a myofibril?", "Fascicle", "Tendon", "Endomysium", "Sarcomere", "3",
		"Which muscle tissue has intercalated discs?", "Skeletal", "Smooth", "Cardiac", "Skeletal and smooth", "2"},
		{ // Nervous System & Vision
		"Which layer of the eye holds the rods and cones?", "Cornea", "Lens", "Retina", "Iris", "2",
		"Which cranial nerve carries sight from the eye to the brain?", "Optic (II)", "Oculomotor (III)", "Trigeminal (V)", "Facial (VII)", "0",
		"Which lobe of the cerebrum holds the primary visual cortex?", "Frontal", "Parietal", "Temporal", "Occipital", "3",
		"Where does one neuron pass a signal to the next?", "Axon hillock", "Synapse", "Myelin sheath", "Node of Ranvier", "1",
		"Which retinal cells give colour vision?", "Cones", "Rods", "Ganglion cells", "Bipolar cells", "0"}
	};
}
