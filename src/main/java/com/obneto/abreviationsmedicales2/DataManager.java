/*
 * Keeps a fixed catalogue of medical abbreviation and expansion pairs in memory and answers text
 * searches over it. The constructor fills one list with every pair in a set order. getInstance
 * lazily creates one shared object, so callers that go through it build that list only once.
 * getDatas scans the list for a query and returns a new list of hits in catalogue order, and
 * getDatas1 returns the catalogue list itself. Nothing is loaded from files or the network, so
 * changing the catalogue means editing the constructor's add calls.
 */
package com.obneto.abreviationsmedicales2;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the constructor, no method here adds, removes or edits entries. After construction
 * the catalogue can change only through the list reference that getDatas1 returns, and such
 * changes are seen by every later search on that same object.
 */
public class DataManager {

    /**
     * Null until the first getInstance call, then the shared object from then on, since nothing
     * here sets it back to null. Objects made directly with new DataManager() are never stored
     * here, so they neither replace the shared one nor see changes made to it.
     */
    private static DataManager mInstance;
    /**
     * The catalogue, in insertion order; that order is the order in which getDatas returns hits
     * and getDatas1 exposes entries. It is assigned once in the constructor and never reassigned.
     * It is the same object getDatas1 returns, so edits made through that reference alter what
     * this instance searches.
     */
    private List<Data> datas;

    /**
     * Builds the whole catalogue at once: every call allocates a fresh list and 657 new entry
     * objects, one per add call below. Each entry is given the short form first and its expansion
     * text second. Because the constructor is public, calling it directly yields an independent
     * catalogue with its own list; only getInstance reuses one object.
     */
    public DataManager(){
        // Created empty and filled by the add calls that follow; the ArrayList keeps entries in
        // call order and grows as needed.
        datas = new ArrayList<>();
        // Entries are laid out roughly alphabetically by short form, but nothing relies on it:
        // getDatas scans every entry, so a new pair can go anywhere, and its position only decides
        // where it appears among results. The texts are written in lowercase, though the search
        // lowercases the entry texts and the query anyway, so casing here does not affect
        // matching.
        datas.add(new Data("aa","aorte abdominale ou acide aminé"));
        datas.add(new Data("aaa","asthme aiguë grave"));
        datas.add(new Data("aap","anti-agrégant plaquettaire"));
        datas.add(new Data("aar","anti-arythmique"));
        datas.add(new Data("ac","anticorps"));
        datas.add(new Data("acd","acidocétose diabétique"));
        datas.add(new Data("acv","aciclovir"));
        datas.add(new Data("acr","arrêt cardio-respiratoire"));
        datas.add(new Data("adt","accident du travail"));
        datas.add(new Data("advc","accident de la vie courante"));
        datas.add(new Data("aeg","altération de l’état général"));
        datas.add(new Data("aep","angine érythémato-pultacée"));
        datas.add(new Data("aes","accident d’exposition au sang ou auto-examen du sein"));
        datas.add(new Data("af","antécédent familial"));
        // This and the next entry share the short form "ag". Both are visited by getDatas, and
        // both pass the same tests for a query such as "ag". The duplicate check uses
        // result.contains, which relies on Data's equals, so whether the second is also returned
        // depends on how Data defines equality. The same holds for the two "sp" entries further
        // down.
        datas.add(new Data("ag","antigène"));
        datas.add(new Data("ag","anesthésie générale ou acide gras"));
        datas.add(new Data("ahai","anémie hémolytique auto-immune"));
        datas.add(new Data("aic","accident ischémique cérébral (infarctus cérébral)"));
        datas.add(new Data("ains","anti-inflammatoire non stéroïdien"));
        datas.add(new Data("ait","accident ischémique transitoire"));
        datas.add(new Data("ald","affection longue durée"));
        datas.add(new Data("alr","anesthésie locorégionale"));
        datas.add(new Data("ame","aide médicale d’état"));
        datas.add(new Data("amm","autorisation de mise sur le marché"));
        datas.add(new Data("aomi","artériopathie oblitérante des membres inférieurs"));
        datas.add(new Data("ap","artère pulmonaire"));
        datas.add(new Data("aplv","allergie aux protéines de lait de vache"));
        datas.add(new Data("app","appendicectomie"));
        datas.add(new Data("ar","autosomique récessif"));
        datas.add(new Data("arh","agence régionale de l’hospitalisation"));
        datas.add(new Data("arm","angio-irm"));
        datas.add(new Data("as","aide-soignant"));
        datas.add(new Data("asa","american society of anesthesiologists pour la classification du risque opératoire"));
        datas.add(new Data("asat","aspartate aminotransférase"));
        datas.add(new Data("asc","aire sous la courbe"));
        datas.add(new Data("ash","agent des services hospitaliers"));
        datas.add(new Data("asmr","amélioration du service médical rendu"));
        datas.add(new Data("asp","abdomen sans préparation ou avortement spontané précoce"));
        datas.add(new Data("at","arrêt de travail"));
        // Several short forms share one string here. A query "at2" finds the entry because it is a
        // substring of "at1 / at2". Typing the whole "at1 / at2" matches it as one phrase, but the
        // split words "at1", "/" and "at2" are also tried. The "/" alone matches every entry whose
        // texts contain a slash, such as the "db1 / db2" and "eicg / eicd" entries, so the result
        // grows.
        datas.add(new Data("at1 / at2","angiotensine 1 / 2"));
        datas.add(new Data("atcd","antécédents"));
        datas.add(new Data("av","acuité visuelle"));
        datas.add(new Data("avb","accouchement par voie basse"));
        datas.add(new Data("avc","arrêt vasculaire cérébral"));
        // The query "avf" returns this entry and the next one, in that order. This one matches
        // because "avf" is a substring of "avf, avl, avr", and the next one because it equals its
        // short form. Typing "avf," with the comma matches this string but not the next entry's,
        // since the comparison needs that exact character sequence.
        datas.add(new Data("avf, avl, avr","dérivations électrocardiographiques unipolaires"));
        datas.add(new Data("avf","algie vasculaire de la face"));
        datas.add(new Data("avk","anti-vitamine k"));
        datas.add(new Data("avp","accident de la voie publique"));
        datas.add(new Data("avq","activités de la vie quotidienne"));
        datas.add(new Data("baar","bacille acido-alcoolo-résistant"));
        datas.add(new Data("ban","battement des ailes du nez"));
        datas.add(new Data("bav","baisse d’acuité visuelle ou bloc auriculo-ventriculaire (sur un ecg)"));
        // The "ou" inside this short form acts as a separate word in multi-word queries. Searching
        // "bbg ou bbd" tries the whole phrase, which matches this entry, then the words "bbg",
        // "ou" and "bbd". Because "ou" is a substring of many expansions, such as the first
        // entry's "aorte abdominale ou acide aminé", many unrelated entries come back as well.
        datas.add(new Data("bbg ou bbd","bloc de branche gauche ou bloc de branche droit"));
        datas.add(new Data("bbk","signe de babinski"));
        datas.add(new Data("bda","bouffée délirante aiguë"));
        datas.add(new Data("bdc","bruit du cœur"));
        datas.add(new Data("beg","bon état général"));
        datas.add(new Data("bgn","bacille gram négatif"));
        datas.add(new Data("bgp","bacille gram positif"));
        datas.add(new Data("bha","bruits hydro-aériques"));
        datas.add(new Data("bh","bilan hépatique"));
        datas.add(new Data("bhe","barrière hémato-encéphalique"));
        datas.add(new Data("bk","bacille de koch"));
        datas.add(new Data("blse","bêta-lactamases à spectre élargi, ou étendu"));
        datas.add(new Data("bm","biopsie médullaire"));
        datas.add(new Data("bmr","bactérie multirésistante aux antibiotiques"));
        datas.add(new Data("bnp","brain natriuretic peptide"));
        datas.add(new Data("bom","biopsie ostéomédullaire"));
        datas.add(new Data("bpco","bronco-pneumopathie chroniqu obstructive"));
        datas.add(new Data("bpm","battements par minute"));
        datas.add(new Data("bref","batterie rapide d’efficience frontale"));
        datas.add(new Data("bs","bilan sanguin"));
        datas.add(new Data("bsa","bloc sino auriculaire"));
        datas.add(new Data("bta","balance thoraco-abdominale"));
        datas.add(new Data("bu","bandelette urinaire"));
        // Matching is by substring anywhere in either text, not by prefix, and hits are not
        // ranked. Searching "ca" returns this exact match only after the earlier "acr" entry,
        // whose expansion contains "cardio", because results follow list order. Keys such as
        // "cae", "cai", "camsp" and "cat" below also match.
        datas.add(new Data("ca","calcium"));
        datas.add(new Data("cae","conduite auditif externe"));
        datas.add(new Data("cai","conduit auditif interne"));
        datas.add(new Data("camsp","centre d’action médico-social précoce"));
        datas.add(new Data("cat","conduite à tenir"));
        datas.add(new Data("cbp","cancer bronco-pulmonaire ou cirrhose biliaire primitive"));
        // Text inside an expansion is searched like any other text, so the query "acca" finds this
        // entry through the parenthesised note in its expansion.
        datas.add(new Data("cca","chef de clinique assistant (acca = ancien chef de clinique assistant) ou chondrocalcinose articulaire"));
        datas.add(new Data("cch","crise convulsive hyperthermique"));
        datas.add(new Data("ccmh","concentration corpusculaire moyenne en hémoglobine"));
        datas.add(new Data("ccvg","chambre de chasse du ventricule gauche"));
        datas.add(new Data("ccr","cancer colorectal"));
        datas.add(new Data("cec","circulation extra-corporelle"));
        datas.add(new Data("cee","choc électrique externe"));
        datas.add(new Data("ch","centre hospitalier"));
        datas.add(new Data("chc","carcinome hépatocellulaire"));
        datas.add(new Data("chh","complexe hypothalamo-hypophysaire"));
        datas.add(new Data("chr","centre hospitalier régional"));
        datas.add(new Data("chru","centre hospitalier régional universitaire"));
        datas.add(new Data("chs","centre hospitalier spécialisé"));
        datas.add(new Data("chsct","comité d’hygiène, de sécurité et des conditions de travail"));
        datas.add(new Data("chu","centre hospitalier universitaire"));
        datas.add(new Data("ci","cadre infirmier ou contre-indication ou chambre implantable"));
        datas.add(new Data("cia","communication inter-auriculaire"));
        datas.add(new Data("ciddist","centre d’information de dépistage et de diagnostic des infections sexuellement transmissibles"));
        datas.add(new Data("cim","classification internationale des maladies"));
        datas.add(new Data("civ","communication inter-ventriculaire"));
        datas.add(new Data("civd","coagulation intra-vasculaire disséminé"));
        datas.add(new Data("ck","créatine kinase"));
        datas.add(new Data("clcc","centre de lutte contre le cancer"));
        datas.add(new Data("clin","comité de lutte contre les infections nosocomiales"));
        datas.add(new Data("clr","canal lombaire rétréci"));
        datas.add(new Data("cmb","concentration minimale bactéricide"));
        datas.add(new Data("cmu","couverture médicale universelle"));
        datas.add(new Data("cmv","cytomégalovirus"));
        datas.add(new Data("cna","colique néphrétique aiguë"));
        datas.add(new Data("cno","complément nutritionnel oral"));
        datas.add(new Data("cnom","conseil national de l’ordre des médecins"));
        datas.add(new Data("co","contraceptifs oraux ou monoxyde de carbone"));
        datas.add(new Data("cpk","créatine phospho-kinase"));
        datas.add(new Data("cpre","cholangio-pancréatographie rétrograde par voie endoscopique"));
        datas.add(new Data("cpt","capacité pulmonaire totale"));
        datas.add(new Data("crf","capacité résiduelle fonctionnelle"));
        datas.add(new Data("crh","hormone de l’axe corticotrope"));
        datas.add(new Data("crp","protéine c réactive"));
        // Digits in an expansion are searchable, so the query "15" finds this entry through its
        // text. "samu" finds this entry as well as the entry whose short form is "samu".
        datas.add(new Data("crra","centre de réception et de régulation des appels (le numéro 15 du samu)"));
        datas.add(new Data("csa","ciclosporine a"));
        datas.add(new Data("csh","cellules souches hématopoïétiques"));
        datas.add(new Data("csss","centre de santé et de services sociaux"));
        datas.add(new Data("cst","coefficient de saturation de la transferrine"));
        datas.add(new Data("ctf","capacité totale de fixation de la transferrine"));
        datas.add(new Data("cu","contraction utérine"));
        // An entry can carry several meanings joined by "ou", and each meaning is searchable.
        // "charge virale" and "champ visuel" both find this entry. Either two-word query also adds
        // every entry matching one of its words alone, such as "charge" or "visuel".
        datas.add(new Data("cv","cardio-vasculaire ou capacité vitale (pour les efr) ou champ visuel ou charge virale"));
        datas.add(new Data("da","dissection aortique"));
        datas.add(new Data("dae","défibrillateur automatique externe"));
        datas.add(new Data("dan","diagnostic anténatal"));
        datas.add(new Data("db1 / db2","diabète de type 1, de type 2"));
        datas.add(new Data("dbai","dermatose bulleuse autoimmune"));
        datas.add(new Data("dci","dénomination commune internationale"));
        datas.add(new Data("dd","diagnostic différentiel"));
        datas.add(new Data("ddb","dilatation des bronches"));
        datas.add(new Data("ddr","date des dernières règles"));
        datas.add(new Data("dec","déshydratation extra-cellulaire"));
        datas.add(new Data("dem","débit expiratoire moyen"));
        datas.add(new Data("dep","débit expiratoire de point (peak flow)"));
        datas.add(new Data("dfg","débit de filtration glomérulaire"));
        datas.add(new Data("dgs","direction générale de la santé"));
        datas.add(new Data("dh","diarrhée"));
        datas.add(new Data("dic","déshydratation intra-cellulaire"));
        datas.add(new Data("dicv","déficit immunitaire commun variable"));
        datas.add(new Data("did","diabète insulinodépendant"));
        datas.add(new Data("diu","dispositif intra-utérin"));
        datas.add(new Data("dlco","diffusion libre du monoxyde de carbone (co)"));
        datas.add(new Data("dlp","dyslipidémie"));
        datas.add(new Data("dme","dose maximale efficace"));
        datas.add(new Data("dmla","dégénérescence maculaire liée à l’âge"));
        datas.add(new Data("dmo","densité minérale osseuse"));
        datas.add(new Data("dmp","dossier médical personnel"));
        datas.add(new Data("dmt","dose maximale tolérée"));
        datas.add(new Data("dnid","diabète non insulinodépendant"));
        datas.add(new Data("dpn","dyspnée paroxystique nocturne ou diagnostic pré-natal"));
        datas.add(new Data("dr","dernières règles"));
        datas.add(new Data("dra","détresse respiratoire aiguë"));
        datas.add(new Data("drp","drainage rhino-pharyngé"));
        datas.add(new Data("drs","douleur(s) rétrosternale(s)"));
        datas.add(new Data("dsi / dsii","diabète sucré de type 1 / 2"));
        datas.add(new Data("dsa","défibrillateur semi-automatique"));
        datas.add(new Data("dsc","débit sanguin cérébral"));
        datas.add(new Data("dta","démence de type alzheimer"));
        datas.add(new Data("dtc","doppler transcranien"));
        datas.add(new Data("dts","désorientation temporo-spatiale"));
        datas.add(new Data("dx","diagnostic"));
        datas.add(new Data("eal","exploration d’une anomalie lipidique (bilan lipidique)"));
        datas.add(new Data("ebv","epstein barr virus (mononucléose infectieuse)"));
        datas.add(new Data("ebo","endobrachyœsophage"));
        datas.add(new Data("eca","état confusionnel aigu"));
        datas.add(new Data("ecbc","examen cytobactériologique des crachats"));
        datas.add(new Data("ecbu","examen cyto-bactériologique des urines"));
        datas.add(new Data("ecg","électrocardiogramme"));
        datas.add(new Data("edm","épisode dépressif majeur"));
        datas.add(new Data("ee","épreuve d’effort"));
        datas.add(new Data("eeg","électroencéphalogramme"));
        datas.add(new Data("efr","épreuves fonctionnelles respiratoires"));
        datas.add(new Data("efs","établissement français du sang"));
        datas.add(new Data("ehpad","établissement d’hébergement pour personnes âgées dépendantes"));
        datas.add(new Data("ei","effets indésirables"));
        datas.add(new Data("eias","épine iliaque antéro-supérieure"));
        datas.add(new Data("eicg / eicd","espace inter-costal gauche / droit"));
        datas.add(new Data("eme","état de mal épileptique"));
        datas.add(new Data("emg","électromyogramme"));
        datas.add(new Data("en","échelle numérique"));
        datas.add(new Data("epo","érythropoïétine"));
        // List order, not closeness of match, sets result order. For "ep", the "aep" entry near
        // the top comes first, and "epo" just above precedes this exact match.
        datas.add(new Data("ep","embolie pulmonaire"));
        datas.add(new Data("epp","électrophorèse des protéines plasmatiques"));
        datas.add(new Data("eps","électrophorèse des protéines sériques ou examen parasitologique des selles"));
        datas.add(new Data("erv","entérocoque résistant à la vancomycine"));
        datas.add(new Data("esa","extrasystole auriculaire (à l’ecg)"));
        datas.add(new Data("espt","état de stress post-traumatique"));
        datas.add(new Data("esv","extrasystole ventriculaire (à l’ecg aussi)"));
        datas.add(new Data("eto","échocardiographie trans-œsophagienne"));
        datas.add(new Data("ett","échocardiographie trans thoracique"));
        datas.add(new Data("eva","échelle visuelle analogique"));
        datas.add(new Data("evc","état végétatif chronique"));
        datas.add(new Data("evp","état végétatif persistant"));
        datas.add(new Data("evs","échelle verbale simple"));
        datas.add(new Data("fa","fibrillation auriculaire (à l’ecg)"));
        datas.add(new Data("fav","fistule artério-veineuse"));
        datas.add(new Data("fc","fréquence cardiaque ou fausse couche"));
        datas.add(new Data("fcs","fausse couche spontanée"));
        datas.add(new Data("fcu","frottis cervico-utérien"));
        datas.add(new Data("fcv","frottis cervico-vaginal"));
        datas.add(new Data("fdr","facteurs de risques"));
        datas.add(new Data("fdrcv","facteurs de risque cardio-vasculaires"));
        datas.add(new Data("fe","fraction d’éjection"));
        datas.add(new Data("fevg / fevd","fraction d’éjection du ventricule gauche / droit"));
        datas.add(new Data("ffi","faisant fonction d’interne"));
        // Short forms mixing letters and digits are plain text to the search. The query "o2"
        // matches this entry along with keys such as "hbo2", "sao2" and "spo2", since each
        // contains that substring. "FIO2" is lowercased first and still finds it.
        datas.add(new Data("fio2","fraction inspirée d’oxygène"));
        datas.add(new Data("fid / fig","fosse iliaque droite / gauche"));
        datas.add(new Data("fiv","fécondation in vitro"));
        datas.add(new Data("fivete","fécondation in vitro et transfert d’embryon"));
        datas.add(new Data("fl","fosse lombaire"));
        datas.add(new Data("flm","faisceau longitudinal médian"));
        datas.add(new Data("fmc","formation médicale continue"));
        datas.add(new Data("fo","fond d’œil ou foramen ovale"));
        datas.add(new Data("fogd","fibroscopie œso-gastro-duodénale"));
        datas.add(new Data("fop","foramen ovale perméable"));
        datas.add(new Data("fr","fréquence respiratoire"));
        datas.add(new Data("fsc","formule sanguine complète"));
        datas.add(new Data("fv","fibrillation ventriculaire"));
        datas.add(new Data("fx","fracture"));
        // A search for "gravida" finds this entry through its expansion text, even though the
        // short form shares no letters with that word in order.
        datas.add(new Data("g1xpx2","gravida x1, para x2 où x1 est le nombre de grossesses et x2 le nombre d’accouchements."));
        datas.add(new Data("gaj","glycémie à jeun"));
        datas.add(new Data("gb","globule blanc"));
        datas.add(new Data("gcs","glasgow coma scale (score de glasgow)"));
        datas.add(new Data("gds","gaz du sang"));
        datas.add(new Data("gea","gastro-entérite aiguë"));
        datas.add(new Data("gei","gastro-entérite infantile"));
        datas.add(new Data("geu","grossesse extra-utérine"));
        datas.add(new Data("ggt","gamma glutamyl transférase"));
        datas.add(new Data("gn","glomérulonéphrite"));
        datas.add(new Data("gnem","glomérulonéphrite extra-membraneuse"));
        datas.add(new Data("gnmp","glomérunonéphrite membrano-proliférative"));
        datas.add(new Data("gp","glycémie plasmatique"));
        datas.add(new Data("gr","globules rouges"));
        datas.add(new Data("had","hospitalisation à domicile"));
        datas.add(new Data("has","haute autorité de santé"));
        // Comparison is character by character with no accent folding, so "hemoglobine" without
        // the accent does not match this expansion. The query "hb" matches this key and also
        // "hba1c", "hbo2", "hbp" and "hbpm" below.
        datas.add(new Data("hb","hémoglobine"));
        datas.add(new Data("hba1c","hémoglobine glyquée"));
        datas.add(new Data("hbo2","oxyhémoglobine"));
        datas.add(new Data("hbp","hypertrophie bénigne de la prostate"));
        datas.add(new Data("hbpm","héparine de bas poids moléculaire"));
        datas.add(new Data("hbag / hbpg","hémi-bloc antérieur /postérieur gauche"));
        datas.add(new Data("hc","hémoculture"));
        datas.add(new Data("hcd / hcg","hypochondre droit / gauche"));
        datas.add(new Data("hd","hernie discale ou hémorragie digestive"));
        datas.add(new Data("hdh","hémorragie digestive haute ou histoire de l’hospitalisation"));
        datas.add(new Data("hdj","hôpital de jour"));
        datas.add(new Data("hdm","histoire de la maladie"));
        datas.add(new Data("hdt","hospitalisation à la demande d’un tiers"));
        datas.add(new Data("hed","hématome extra-dural ou hématome épi-dural"));
        datas.add(new Data("hgpo","hyperglycémie provoquée par voie orale"));
        datas.add(new Data("hge","hépato-gastro-enterologie"));
        datas.add(new Data("hgt","hémoglucotest"));
        datas.add(new Data("his","hybridation in situ"));
        datas.add(new Data("hlh","hémianopsie latérale homonyme"));
        datas.add(new Data("hlm","hématies et leucocytes par minute"));
        datas.add(new Data("hlpnn","hyperleucocytose à polynucléaires neutrophiles"));
        datas.add(new Data("hmg","hépatomégalie (ou hpm)"));
        datas.add(new Data("hnf","héparine non fractionnée"));
        datas.add(new Data("hpn","hydrocéphalie à pression normale ou hémoglobinurie paroxystique nocturne"));
        datas.add(new Data("hpp","hémorragie du post-partum"));
        datas.add(new Data("hpv","human papillomavirus"));
        datas.add(new Data("hsa","hémorragie sous-arachnoïdienne"));
        datas.add(new Data("hsv","herpes simplex virus"));
        datas.add(new Data("hsd","hématome sous-dural"));
        datas.add(new Data("hsm","hépato-splénomégalie"));
        datas.add(new Data("ht","hématocrite"));
        datas.add(new Data("hta","hypertension artérielle"));
        datas.add(new Data("htap","hypertension artérielle pulmonaire"));
        datas.add(new Data("htic","hypertension intra-cranienne"));
        datas.add(new Data("hto","hypertension oculaire"));
        datas.add(new Data("htp","hypertension portale"));
        datas.add(new Data("hu","hématurie"));
        datas.add(new Data("hvg","hypertrophie ventriculaire gauche"));
        datas.add(new Data("ia","insuffisance aortique"));
        datas.add(new Data("iaa","intoxication alcoolique aiguë"));
        datas.add(new Data("iad","insémination artificielle par donneur"));
        datas.add(new Data("iade","infirmier(-ière) d’anesthésie diplômé(e) d’état"));
        datas.add(new Data("iami","insuffisance artérielle du membre inférieur"));
        datas.add(new Data("icd / icg","insuffisance cardiaque droite / gauche"));
        datas.add(new Data("ide","infirmier diplômé d’état"));
        datas.add(new Data("idm","infarctus du myocarde"));
        datas.add(new Data("idr","intradermoréaction"));
        datas.add(new Data("iec","inhibiteur de l’enzyme de conversion"));
        datas.add(new Data("ieps / iepu","immuno-électrophorèse des protides sanguins / des urines"));
        datas.add(new Data("ig","immunoglobuline"));
        datas.add(new Data("iia","invagination intestinale aiguë"));
        datas.add(new Data("il","interleukine"));
        datas.add(new Data("im","insuffisance mitrale ou injection intramusculaire"));
        datas.add(new Data("imao","inhibiteur des monoamine oxydases"));
        datas.add(new Data("imc","indice de masse corporelle"));
        datas.add(new Data("img","interruption médicale de grossesse"));
        datas.add(new Data("imnq","infarctus du myocarde sans onde q"));
        datas.add(new Data("imq","infarctus du myocarde avec onde q"));
        datas.add(new Data("ims","ischémie myocardique silencieuse"));
        datas.add(new Data("imv","intoxication médicamenteuse volontaire"));
        datas.add(new Data("in","infection nosocomiale"));
        datas.add(new Data("invs","institut de veille sanitaire"));
        datas.add(new Data("ipe","insuffisance veineuse des perforantes ou insuffisance pancréatique exocrine"));
        datas.add(new Data("ipp","inhibiteur de la pompe à protons"));
        datas.add(new Data("ips","indice de pression systolique"));
        datas.add(new Data("ira","insuffisance rénale aiguë"));
        datas.add(new Data("irc","insuffisance rénale chronique ou insuffisance respiratoire chronique"));
        datas.add(new Data("irm","imagerie par raisonance magnétique"));
        datas.add(new Data("isa","insuffisance surrénalienne aiguë"));
        datas.add(new Data("ist","infection sexuellement transmissible"));
        datas.add(new Data("iu","insuffisance urinaire"));
        datas.add(new Data("iv","intra-veineux"));
        datas.add(new Data("ivc","insuffisance veineuse chronique"));
        datas.add(new Data("ivd","insuffiance ventriculaire droite"));
        datas.add(new Data("ivg","insuffisance ventriculaire gauche ou interruption volontaire de grossesse"));
        datas.add(new Data("ivrs","infection des voies respiratoires supérieures"));
        datas.add(new Data("jnm","jonction neuro-musculaire"));
        // One-letter short forms are reached only among many other hits. The query "k" also
        // matches every entry with a k anywhere, such as "avk", "bk", "ck" and expansions
        // containing "kinase". This entry's place in the result follows list order, so earlier
        // hits like "avk" come before it.
        datas.add(new Data("k","cancer"));
        datas.add(new Data("kbp","cancer bronchopulmonaire"));
        datas.add(new Data("kt","cathérer (ktc central)"));
        datas.add(new Data("lal","leucémie aiguë lymphoblastique"));
        datas.add(new Data("lam","leucémie aiguë myéloblastique"));
        datas.add(new Data("lba","liquide broncho-alvéolaire"));
        datas.add(new Data("lca","ligament croisé antérieur ou lecture critique d’article"));
        datas.add(new Data("lcp","ligament croisé postérieur"));
        datas.add(new Data("lcr","liquide céphalo-rachidien"));
        datas.add(new Data("lcs","liquide cérébro-spinal"));
        datas.add(new Data("ldh","lactate déshydrogénase"));
        datas.add(new Data("led","lupus érythémateux disséminé"));
        datas.add(new Data("lid / lig","lobe inférieur droit / gauche"));
        datas.add(new Data("lin","lutte contre les infections nosocomiales"));
        datas.add(new Data("llc","leucémie lymphoïde chronique"));
        datas.add(new Data("lmc","leucémie myéloïde chronique"));
        datas.add(new Data("lmd / lmd","lobe moyen droit / gauche"));
        datas.add(new Data("lmnh","lymphome malin non hodgkinien"));
        datas.add(new Data("lsd / lsg","lobe supérieur droit / gauche"));
        datas.add(new Data("lva","libération des voies aériennes"));
        datas.add(new Data("lvas","liberté des voies aériennes supérieures"));
        datas.add(new Data("ma","maladie d’alzheimer"));
        datas.add(new Data("maf","mouvements actifs fœtaux"));
        datas.add(new Data("mai","maladie auto-immune"));
        datas.add(new Data("malt","tissu lymphoïde associé aux muqueuses"));
        datas.add(new Data("map","menace d’accouchement prématuré"));
        datas.add(new Data("mat","micro-angiopathie thrombotique"));
        datas.add(new Data("mav","malformation artério-veineuse ou mesure de l’acuité visuelle"));
        datas.add(new Data("mb","métabolisme basal ou membrane basale"));
        datas.add(new Data("mc","maladie coronarienne"));
        datas.add(new Data("mcas","maladie cardiaque athérosclérotique"));
        datas.add(new Data("mcj","maladie de creutzfeldt-jakob"));
        datas.add(new Data("mce","massage cardiaque externe"));
        datas.add(new Data("mcv","maladie cardio-vasculaire"));
        datas.add(new Data("mdh","maladie de hodgkin"));
        datas.add(new Data("mdv","mode de vie"));
        datas.add(new Data("mfe","monitoring fœtal électronique"));
        datas.add(new Data("mfiu","mort fœtale in utero"));
        datas.add(new Data("mi","membre inférieur"));
        datas.add(new Data("mici","maladies inflammatoires chroniques de l’intestin"));
        datas.add(new Data("mmse","mini mental state examination (test de folstein)"));
        datas.add(new Data("mni","mononucléose infectieuse"));
        // The accented letter is compared literally. "MÔ" lowercases to "mô" and matches exactly.
        // "mo" neither equals nor is contained in this short form, but it still finds the entry
        // through the expansion, which contains "mo".
        datas.add(new Data("mô","morphine"));
        datas.add(new Data("mrop","maladie reconnue d’origine professionnelle"));
        datas.add(new Data("mrv","murmure respiratoire vésiculaire"));
        datas.add(new Data("ms","membre supérieur"));
        datas.add(new Data("msn","mort subite du nourrisson"));
        datas.add(new Data("mst","maladie sexuellement transmissible"));
        datas.add(new Data("mt","médecin traitant"));
        datas.add(new Data("mte","maladie thrombo-embolique"));
        datas.add(new Data("mv","murmure vésiculaire"));
        datas.add(new Data("mw","maladie de willebrand"));
        // A letter this common appears in many expansions, so the query "n" returns a large share
        // of the catalogue, with this entry placed by list order rather than first.
        datas.add(new Data("n","nausée"));
        datas.add(new Data("nas","néphroangiosclérose"));
        datas.add(new Data("ncb","névralgie cervico-brachiale"));
        datas.add(new Data("nem","néoplasie endocrinienne multiple"));
        datas.add(new Data("nf","neurofibromatose"));
        datas.add(new Data("nfs","numération formule sanguine"));
        datas.add(new Data("nha","niveau hydro-aérique"));
        datas.add(new Data("nic","néphropathie interstitielle chronique"));
        datas.add(new Data("nk","lymphocyte t natural kille"));
        datas.add(new Data("nlp","neuroleptiques"));
        // Expansions use typographic quotes and apostrophes such as « » and ’. A query typed with
        // a straight apostrophe, like "d'un", does not match "d’un", because the comparison is
        // literal. A single word such as "pharmacien" finds this entry without involving the
        // apostrophe.
        datas.add(new Data("nps","« ne pas substituer » sur une ordonnance (interdiction de délivrance d’un produit générique par le pharmacien)"));
        datas.add(new Data("nrs","nourrisson"));
        datas.add(new Data("nta","nécrose tubulaire aiguë"));
        datas.add(new Data("ntia","néphrite tubulo-interstitielle aiguë (ou nia)"));
        datas.add(new Data("nyha","classification des dyspnée de la new york hearth association"));
        datas.add(new Data("o2t","oxygénothérapie"));
        datas.add(new Data("oap","oedème aiguë du poumon"));
        datas.add(new Data("odm","ostéodensitométrie"));
        datas.add(new Data("og","oreillette gauche"));
        datas.add(new Data("ogd","œsophago-gastro-duodénoscopie"));
        datas.add(new Data("oge","organes génitaux externes"));
        datas.add(new Data("oin","ophtalmoplégie intranucléaire"));
        datas.add(new Data("old","oxygénation longue durée"));
        datas.add(new Data("oma","otite moyenne aiguë"));
        datas.add(new Data("omi","œdème des membres inférieurs"));
        datas.add(new Data("oms","organisation mondiale de la santé"));
        datas.add(new Data("opt","orthopantomogramme"));
        datas.add(new Data("orl","oto-rhino-laryngologie"));
        datas.add(new Data("ovcr","occlusion de la veine centrale de la rétine"));
        datas.add(new Data("p","bras court d’un chromosome"));
        datas.add(new Data("pa","pression artérielle ou paquets-année (tabac) ou pancréatite aiguë"));
        datas.add(new Data("paco2","pression artérielle partielle en dioxyde de carbone"));
        datas.add(new Data("pad","pression artérielle diastolique"));
        datas.add(new Data("pal","phosphatases alcalines"));
        datas.add(new Data("pam","pression artérielle moyenne"));
        datas.add(new Data("pan","périartérite noueuse"));
        datas.add(new Data("pao2","pression artérielle partielle en oxygène"));
        datas.add(new Data("papo","pression artérielle pulmonaire d’occlusion"));
        datas.add(new Data("pas","pression artérielle systolique"));
        datas.add(new Data("pbh","ponction biopsie hépatique"));
        datas.add(new Data("pbr","ponction biopsie rénale"));
        datas.add(new Data("pc","périmètre cranien ou perte de connaissance"));
        datas.add(new Data("pcc","pancréatite chronique calcifiante"));
        datas.add(new Data("pci","produite de contraste iodé"));
        datas.add(new Data("pcp","pression capillaire pulmonaire"));
        datas.add(new Data("pcr","polymerase chain-reaction"));
        datas.add(new Data("pct","procalcitonine"));
        datas.add(new Data("pd","péridurale"));
        datas.add(new Data("pdf","produit de dégradation de la fibrine"));
        datas.add(new Data("pdgf","facteur de croissance"));
        datas.add(new Data("pea","potentiel évoqué auditif"));
        datas.add(new Data("pec","prise en charge"));
        datas.add(new Data("pep","pression expiratoire positive"));
        datas.add(new Data("pf","paralysie faciale"));
        datas.add(new Data("pfc","paralysie faciale périphérique ou plasma frais congelé"));
        // This short form contains a space. "PFA 100" lowercases to "pfa 100" and matches it as a
        // whole phrase. The split words "pfa" and "100" are tried as well, and each can only add
        // entries whose texts contain that word; this entry is added once because the guard finds
        // it already in the result.
        datas.add(new Data("pfa 100","platelet functionnal analyser (permet de mesurer le ts in vitro ou temps d’occlusion)"));
        datas.add(new Data("pfla","pneumonie franche lobaire aiguë"));
        datas.add(new Data("pfp","paralysie faciale périphérique"));
        datas.add(new Data("ph","praticien hospitalier"));
        datas.add(new Data("phc","psychose hallucinatoire chronique"));
        datas.add(new Data("pic","pression intra-cranienne"));
        datas.add(new Data("pio","pression intra-oculaire"));
        datas.add(new Data("pl","ponction lombaire"));
        datas.add(new Data("pls","position latérale de sécurité"));
        datas.add(new Data("pm","pacemaker"));
        datas.add(new Data("pma","procréation médicalement assistée"));
        datas.add(new Data("pmo","prélèvements multi-organes"));
        datas.add(new Data("pn","poids de naissance ou polynucléaire"));
        datas.add(new Data("pna","pyélonéphrite aiguë"));
        datas.add(new Data("pnb / pne / pnn","polynucléaires basophiles, éosinophiles, neutrophiles"));
        datas.add(new Data("pni","pression artérielle non invasive"));
        datas.add(new Data("pno","pneumothorax"));
        datas.add(new Data("po","per os (par la bouche)"));
        datas.add(new Data("pom","paralysie occulomotrice"));
        datas.add(new Data("pp","pression de perfusion"));
        datas.add(new Data("ppc","pression de perfusion cérébrale"));
        datas.add(new Data("ppt","purpura thrombotique thrombocytopénique"));
        datas.add(new Data("ppvg","paroi postérieure du ventricule gauche"));
        datas.add(new Data("pr","polyarthrite rhumatoïde ou première règle ou prélèvement rectal"));
        datas.add(new Data("prl","prolactine"));
        datas.add(new Data("prn","polyradiculonévrite"));
        datas.add(new Data("psa","prostatic specific antigen"));
        datas.add(new Data("psdp","pneumocoque de sensibilité diminuée à la pénicilline"));
        datas.add(new Data("pse","pousse-seringue électrique"));
        datas.add(new Data("psl","produit sanguin labile"));
        datas.add(new Data("ptg","prothèse totale de genou"));
        datas.add(new Data("pth","parathormone ou prothèse totale de hance"));
        datas.add(new Data("pu","praticien universitaire ou protéinurie"));
        // A hyphen is not a separator for the search, so "pu-ph" is one word and matches this
        // entry as a substring. The shorter query "ph" matches this entry too, together with the
        // "ph" entry and any other text containing "ph".
        datas.add(new Data("pu-ph","professeur des universités – praticien hospitalier"));
        datas.add(new Data("pv","prélèvement vaginal"));
        datas.add(new Data("pvm","petite valve mitrale"));
        datas.add(new Data("q","bras long d’un chromosome"));
        datas.add(new Data("qi","quotient intellectuel"));
        datas.add(new Data("qrs","complexe qrs"));
        datas.add(new Data("qs","question spécifique (ecn)"));
        datas.add(new Data("qt","segment qt"));
        datas.add(new Data("ra","rétrécissement aortique ou réserves alcalines"));
        datas.add(new Data("raa","rhumatisme articulaire aigu"));
        datas.add(new Data("rac","rétrécissement aortique calcifié"));
        datas.add(new Data("rad","retour à domicile"));
        datas.add(new Data("rai","recherche d’anticorps irréguliers"));
        datas.add(new Data("raisin","réseau d’alerte, d’investigation et de surveillance des infections nosocomiales"));
        datas.add(new Data("raj","reflux abdomino-jugulaire"));
        datas.add(new Data("ram","rééducation à la marche"));
        datas.add(new Data("rap","résistance artérielle pulmonaire"));
        datas.add(new Data("rau","rétention aiguë d’urine"));
        datas.add(new Data("rb","rétinopathie diabétique"));
        datas.add(new Data("rca","réflexe cutané abdominal"));
        datas.add(new Data("rcf","rythme cardiaque fœtal"));
        datas.add(new Data("rch","recto-colite hémorragiqu"));
        datas.add(new Data("rciu","retard de croissance intra-utérin"));
        // Long multi-meaning expansions widen matching. "réanimation" finds this entry and the
        // "rcr" entry below it, while "rcp" finds this one by its short form.
        datas.add(new Data("rcp","réflexe cutané plantaire ou résumé caractéristique du produit ou réanimation cardio-pulmonaire ou réunion de concertation pluridisciplinaire"));
        datas.add(new Data("rcr","réanimation cardio-respiratoire"));
        datas.add(new Data("rgo","reflux gastro-œsophagien"));
        datas.add(new Data("rh","rhésus"));
        datas.add(new Data("rhd","règles hygiéno-diététiques"));
        datas.add(new Data("rhj","reflux hépato-jugulaire"));
        datas.add(new Data("rm","rétrécissement mitral"));
        datas.add(new Data("rmn","résonance magnétique nucléaire"));
        datas.add(new Data("rmo","référence médicale opposable"));
        datas.add(new Data("ror","rougeole-oreillons-rubéole"));
        datas.add(new Data("rot","réflexe ostéo-tendineux"));
        datas.add(new Data("rp","radiographie pulmonaire"));
        datas.add(new Data("rpm","réflexe photomoteur ou résidu post-mictionnel"));
        datas.add(new Data("rpt","résistance pulmonaire totale"));
        datas.add(new Data("rr","risque relatif"));
        datas.add(new Data("rrs","rythme régulier sinusal"));
        datas.add(new Data("rs","rapport sexuel"));
        datas.add(new Data("rva","remplacement de valve aortique"));
        datas.add(new Data("rvpa","retour veineux pulmonaire anormal"));
        datas.add(new Data("rvs","résistance vasculaire systémique"));
        datas.add(new Data("rvu","reflux vésico-urétéral"));
        datas.add(new Data("rx","radiographie (tthorax)"));
        datas.add(new Data("sa","semaines d’aménorrhée ou soins ambulatoires"));
        datas.add(new Data("saos","syndrome d’apnée obstructive du sommeil"));
        datas.add(new Data("saf","syndrome d’alcoolisation fœtale"));
        datas.add(new Data("sam","syndrome d’activation macrophagique"));
        datas.add(new Data("samu","service d’aide médicale urgente"));
        datas.add(new Data("sao2","saturation artérielle en oxygène"));
        datas.add(new Data("sarm","staphylococcus aureus résistant à la méticilline"));
        datas.add(new Data("sas","sténose aortique serré"));
        datas.add(new Data("sasm","staphylococcus aureus sensible à la méticilline"));
        datas.add(new Data("sau","service d’accueil des urgences"));
        datas.add(new Data("sb","substance blanche"));
        datas.add(new Data("sbi","syndrome biologique inflammatoire"));
        datas.add(new Data("sc","sous-cutanée"));
        datas.add(new Data("sca","syndrome coronaire aiguë"));
        datas.add(new Data("sci","syndrome du côlon irritable"));
        datas.add(new Data("scm","muscle sterno-cléido-mastoïdien"));
        datas.add(new Data("scn","staphylocoque à coagulase négative"));
        datas.add(new Data("sdn","salle de naissance"));
        datas.add(new Data("sdra","syndrome de détresse respiratoire aiguë"));
        datas.add(new Data("se","sensibilité"));
        datas.add(new Data("sep","sclérose en plaques"));
        datas.add(new Data("sf","signes fonctionnels ou sage-femme"));
        datas.add(new Data("sfa","souffrance fœtale aiguë"));
        datas.add(new Data("sfu","signes fonctionnels urinaires"));
        datas.add(new Data("sg","substance grise"));
        datas.add(new Data("sgb","syndrome de guillain-barré ou streptocoque du groupe b"));
        datas.add(new Data("sha","solution hydro-alcoolique"));
        datas.add(new Data("shu","syndrome hémolytique et urémique"));
        datas.add(new Data("si","sacro-iliaque"));
        datas.add(new Data("siadh","syndrome de sécrétion inappropriée d’hormone anti-diurétique"));
        datas.add(new Data("sida","syndrome d’immunodéficience acquise"));
        datas.add(new Data("siv","septum interventriculaire"));
        datas.add(new Data("sla","sclérose latérale amyotrophique"));
        datas.add(new Data("sld","soins de longue durée"));
        datas.add(new Data("smd","syndrome myélodysplasique"));
        datas.add(new Data("smg","splénomégalie"));
        datas.add(new Data("smr","service médical rendu"));
        datas.add(new Data("smur","service médical d’urgence et de réanimation"));
        datas.add(new Data("sna","système nerveux autonome"));
        datas.add(new Data("snc","système nerveux-central"));
        datas.add(new Data("snp","système nerveux périphérique"));
        datas.add(new Data("sng","sonde naso-gastrique"));
        datas.add(new Data("sopk","syndrome des ovaires polykystiques"));
        // A second short form that occurs twice, with "sp" on this and the next entry; the note on
        // "ag" about duplicates applies here too.
        datas.add(new Data("sp","signes physiques"));
        datas.add(new Data("sp","spécificité"));
        datas.add(new Data("spa","spondylarthrite ankylosante"));
        datas.add(new Data("spo2","saturation pulsée en oxygène"));
        datas.add(new Data("spupd","syndrome polyuro-polydipsique"));
        datas.add(new Data("sraa","système rénine-angiotensine-aldostérone"));
        datas.add(new Data("sras","syndrome respiratoire aigu sévère"));
        datas.add(new Data("sris","syndrome de réponse inflammatoire systémique"));
        datas.add(new Data("ssi","sérum salé isotonique"));
        datas.add(new Data("sspi","salle de surveillance post-interventionnelle"));
        datas.add(new Data("sspo","salle de surveillance post-opératoire"));
        datas.add(new Data("ssr","soins de suite et de réadaptation"));
        datas.add(new Data("sv","sonde vésicale"));
        datas.add(new Data("t3 / t4","triiodothyronine / thyroxine (hormones thyroïdiennes)"));
        datas.add(new Data("ta","tension artérielle ou trou anionique"));
        datas.add(new Data("tabc","tronc artériel brachio-céphalique"));
        // A slash with no spaces keeps "tac/fa" a single word. Typing it matches this entry as a
        // substring without the slash-only word that spaced queries like "t3 / t4" produce.
        datas.add(new Data("tac/fa","tachy-arythmie complète par fibrillation auriculaire"));
        datas.add(new Data("tap","thoraco-abdomino-pelvien"));
        datas.add(new Data("tas","tension artérielle systolique"));
        datas.add(new Data("tb","tuberculose ou trouble"));
        datas.add(new Data("tc","traumatisme crânien"));
        datas.add(new Data("tca","temps de céphaline activé ou trouble du comportement alimentaire"));
        datas.add(new Data("tck","temps de céphaline kaolin (équivalent de tca)"));
        datas.add(new Data("tcmh","teneur corpusculaire moyenne en hémoglobine"));
        datas.add(new Data("tdm","tomodensitométrie (scanner)"));
        datas.add(new Data("tdp","torsade de pointe (sur l’ecg)"));
        datas.add(new Data("tdr","test de diagnostic rapide"));
        datas.add(new Data("tec","transfert d’embryon congelé"));
        datas.add(new Data("ted","trouble envahissant du développement"));
        datas.add(new Data("temp","tomographie à émission monophotonique"));
        datas.add(new Data("tep","tomographie par émission de positons"));
        datas.add(new Data("tg","triglycérides"));
        datas.add(new Data("tgmh","teneur globulaire moyenne en hémoglobine"));
        datas.add(new Data("tgv","transposition des gros vaisseaux"));
        datas.add(new Data("ths","traitement hormono-substitutif"));
        datas.add(new Data("tj","turgescence jugulaire ou tachycardie jugulaire (à l’ecg)"));
        datas.add(new Data("tm","trou maculaire"));
        datas.add(new Data("tme","test de maintien à l’éveil"));
        datas.add(new Data("tms","test de migration survie (spermatozoïdes)"));
        datas.add(new Data("tn","taille à la naissance"));
        datas.add(new Data("tnf","facteur de nécrose tumorale"));
        datas.add(new Data("tnm","tumor nodes metastasis (classification tumorale)"));
        datas.add(new Data("to","tension oculaire"));
        datas.add(new Data("toc","trouble obsessionnel compulsif"));
        datas.add(new Data("togd","transit œsogastroduodénal"));
        datas.add(new Data("tp","taux de prothrombine (comme tq)"));
        datas.add(new Data("tq","temps de quick"));
        datas.add(new Data("tr","toucher rectal"));
        datas.add(new Data("trh","thyrotropin releasing hormone"));
        datas.add(new Data("trc","temps de recoloration cutanée"));
        datas.add(new Data("trod","test rapide d’orientation diagnostic (pour le vih)"));
        // Short forms that are substrings of longer ones come back with them. "ts" also matches
        // "tsa", "tsh" and "tsv", and expansions containing "ts", such as "battements".
        datas.add(new Data("ts","tentative de suicide ou temps de saignement ou transfusion sanguine ou travailleur social"));
        datas.add(new Data("tsa","troncs supra-aortiques"));
        datas.add(new Data("tsh","thyroid stimulating hormone"));
        datas.add(new Data("tsv","tachycardie supra-ventriculaire (à l’ecg)"));
        datas.add(new Data("tt","tour de taille ou traitement"));
        datas.add(new Data("tv","tachycardie ventriculaire (à l’ecg) ou toucher vaginal"));
        datas.add(new Data("tvbc","tronc veineux brachiocéphalique"));
        datas.add(new Data("tvc","tension veineuse centrale"));
        datas.add(new Data("tvm","thrombose veineuse musculaire"));
        datas.add(new Data("tvo","trouble ventilatoire obstructif"));
        datas.add(new Data("tvp","thrombose veineuse profonde"));
        datas.add(new Data("tvr","trouble ventilatoire restrictif"));
        datas.add(new Data("tvs","thrombose veineuse superficielle"));
        datas.add(new Data("uai","unité d’alcool internationale"));
        datas.add(new Data("ucr","urétrocystographie rétrograde"));
        datas.add(new Data("ucsa","unité de consultation et de soins ambulatoires"));
        datas.add(new Data("udi","utilisateur de drogue injectable"));
        datas.add(new Data("udiv","utilisateur de drogue intraveineuse"));
        datas.add(new Data("ufc","unité faisant colonie"));
        datas.add(new Data("ugd","ulcère gastro-duodénal"));
        datas.add(new Data("uhcd","unité d’hospitalisation courte durée"));
        datas.add(new Data("uiv","urographie intraveineuse"));
        datas.add(new Data("umasp","unité mobile d’accompagnement et de soins palliatifs"));
        datas.add(new Data("usi","unité de soins intensifs"));
        datas.add(new Data("v","vomissements"));
        datas.add(new Data("vac","ventilation assistée contrôlée"));
        datas.add(new Data("vads","voies aérodigestives supérieures"));
        datas.add(new Data("vas","voies aériennes supérieures"));
        datas.add(new Data("vat","vaccination anti-tétanique"));
        datas.add(new Data("vbp","voie biliaire principale"));
        datas.add(new Data("vcs","veine cave supérieure"));
        datas.add(new Data("vd","ventricule droit"));
        // This expansion contains two spaces in a row. A query with a double space is tested
        // whole, so it can match this text, while its empty middle word is skipped by the isEmpty
        // check in getDatas.
        datas.add(new Data("vems","volume expiratoire maximal  seconde"));
        datas.add(new Data("ves","volume d’éjection systolique"));
        datas.add(new Data("vg","ventricule gauche"));
        datas.add(new Data("vgm","volume globulaire moyen"));
        // Five short forms are listed in one string, and each of "vha" to "vhe" is a substring of
        // it, so "vhc" finds this entry. The shorter query "vh" matches it as well.
        datas.add(new Data("vha, vhb, vhc, vhd, vhe","virus de l’hépatite a, b, c, d, e"));
        datas.add(new Data("vi","ventilation invasive"));
        datas.add(new Data("vih","virus d’immunodéficience humaine"));
        datas.add(new Data("vip","peptide vasoactif intestinal"));
        datas.add(new Data("vm","valve mitrale ou ventilation mécanique"));
        datas.add(new Data("vni","ventilation non invasive"));
        datas.add(new Data("vo","varices œsophagiennes"));
        datas.add(new Data("vo2max","consommation maximale d’oxygène"));
        datas.add(new Data("vph","virus du papillome humain"));
        datas.add(new Data("vppb","vertige paroxystique positionnel bénin"));
        datas.add(new Data("vpn","valeur prédictive négative"));
        datas.add(new Data("vpp","valeur prédictive positive"));
        datas.add(new Data("vr","volume résiduel (aux efr)"));
        datas.add(new Data("vrs","virus respiratoire syncytial"));
        datas.add(new Data("vre","volume de réserve expiratoire (aux efr)"));
        datas.add(new Data("vri","volume de réserve inspiratoire (aux efr)"));
        datas.add(new Data("vs","vitesse de sédimentation"));
        datas.add(new Data("vsh","veines sus-hépatiques"));
        datas.add(new Data("vsl","véhicule sanitaire léger"));
        datas.add(new Data("vt","volume courant (aux efr)"));
        datas.add(new Data("vtd","volume télé-diastolique"));
        datas.add(new Data("vts","volume télé-systoliqu"));
        datas.add(new Data("vv","vibrations vocales"));
        datas.add(new Data("vvc","voie veineuse centrale"));
        // Last entry. getInstance stores the object in mInstance only after this constructor
        // returns, so the shared catalogue it hands out already holds every pair.
        datas.add(new Data("vvp","voie veineuse périphérique"));
    }

    /**
     * Lazy accessor: the first call runs the constructor and keeps the result, and later calls
     * return that same object without rebuilding. Changes made through its getDatas1 list
     * therefore stay in effect for later callers, and nothing here rebuilds the catalogue once it
     * is created.
     */
    public static DataManager getInstance(){
        // Checked on every call, and once the field is set, later calls skip the constructor.
        if(mInstance == null) {
            mInstance = new DataManager();
        }

        return mInstance;
    }

    // Entries matching the whole query or any of its words, each added once
    public List<Data> getDatas(String key){
        // A fresh list per call, so callers may sort or trim it without touching the catalogue.
        // The entry objects in it are the catalogue's own instances, not copies. It is empty, not
        // null, when nothing matches.
        List<Data> result = new ArrayList<>();
        // Calling toLowerCase on key means a null query throws NullPointerException before the
        // scan starts. toLowerCase() with no argument follows the default locale, so the way some
        // capital letters are lowered depends on the device setting.
        String keyword = key.toLowerCase();
        // This splits on single spaces only. Trailing spaces add no words, but two spaces in a row
        // yield an empty word, which is skipped below. An empty key still matches every entry
        // through the whole query: keyword is "", so the whole list comes back in stored order.
        String[] keywords = key.toLowerCase().split(" ");
        // One pass over the catalogue tests each entry against the whole query and then against
        // each word before moving on. An entry is therefore considered only during its own
        // iteration, and its place in result is its place in datas. The cost grows with entries
        // times words times result size, since every add is preceded by a linear result.contains
        // scan.
        for(Data d:datas){
            // Three tests are joined with a non-short-circuit |, so all three are evaluated. An
            // exact short-form match also satisfies the substring test on the lowercased short
            // form, so the first test largely overlaps the second. The !result.contains(d) guard
            // sits outside the parentheses, so it applies to the combined result of all three.
            if((d.abreviation.equalsIgnoreCase(keyword) | d.abreviation.toLowerCase().contains(keyword) | d.word.toLowerCase().contains(keyword))  && !result.contains(d)) result.add(d);
            // Each nonempty word is tested the same way, so a multi-word query returns the union
            // over its words, not only entries containing all of them. "insuffisance droite"
            // brings back every text containing "insuffisance" plus every text containing
            // "droite". For a one-word query the single word equals keyword, so the tests repeat
            // and the contains guard stops a second add.
            for(String word:keywords)  if(!word.isEmpty() && (d.abreviation.equalsIgnoreCase(word) | d.abreviation.toLowerCase().contains(word) | d.word.toLowerCase().contains(word))  && !result.contains(d)) result.add(d);
        }
        return result;
    }
    /**
     * Returns the catalogue list itself, not a copy. Iterating it gives all 657 entries in
     * constructor order, and adding, removing or reordering through it changes what later getDatas
     * calls on this object search and return.
     */
    public List<Data> getDatas1(){
        return datas;
    }


}
